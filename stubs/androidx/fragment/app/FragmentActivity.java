// Stand-in for androidx.fragment's FragmentActivity: an activity with its own support fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
   private final FragmentManager supportFragmentManager = new FragmentManager();

   public FragmentManager getSupportFragmentManager() {
      return supportFragmentManager;
   }
}
