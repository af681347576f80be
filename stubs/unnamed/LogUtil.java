// Stand-in for the library's log helper: errors go to Android's log.
package unnamed;

import android.util.Log;

public final class LogUtil {
   public static void logError(String message, Throwable e) {
      Log.e("LifecycleFragment", message, e);
   }
}
