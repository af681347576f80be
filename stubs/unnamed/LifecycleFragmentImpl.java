// Stand-in for Play Services' LifecycleFragmentImpl: the framework fragment an activity's lifecycle callbacks hang on, one per activity.
package unnamed;

import android.app.Activity;
import android.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

public final class LifecycleFragmentImpl extends Fragment implements LifecycleFragment {
   public static final WeakHashMap<Activity, WeakReference<LifecycleFragmentImpl>> fragmentsByActivity = new WeakHashMap<>();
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
