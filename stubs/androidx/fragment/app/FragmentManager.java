// Stand-in for androidx.fragment's FragmentManager: keeps the added fragments and finds them by tag.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentManager {
   final ArrayList<Fragment> added = new ArrayList<>();

   public Fragment findFragmentByTag(String tag) {
      for(int i = added.size() - 1; i >= 0; i--) {
         if(tag.equals(added.get(i).tag)) {
            return added.get(i);
         }
      }
      return null;
   }
}
