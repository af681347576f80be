// Stand-in for CameraX's Logger: debug output for a tag is on when Android's log level allows it.
package unnamed;

import android.util.Log;

public final class DebugLog {
    public static boolean isEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
