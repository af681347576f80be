// Stand-in for Play Services' SupportLifecycleFragmentImpl: the support fragment a FragmentActivity's lifecycle callbacks hang on, one per activity.
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

public final class SupportLifecycleFragmentImpl extends Fragment implements LifecycleFragment {
   public static final WeakHashMap<FragmentActivity, WeakReference<SupportLifecycleFragmentImpl>> fragmentsByActivity = new WeakHashMap<>();
   final HashMap<String, Object> callbacks = new HashMap<>();

   @Override
   public <T> T getCallbackOrNull(String key, Class<T> type) {
      return type.cast(callbacks.get(key));
   }

   @Override
   public void addCallback(String key, Object callback) {
      callbacks.put(key, callback);
   }
}
