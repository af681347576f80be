// Stand-in for Play Services' TaskExecutors: MAIN_THREAD runs work on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
   public static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;
}
