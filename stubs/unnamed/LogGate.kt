// Stand-in for camera-pipe's log gate: whether android.util.Log logs the tag at debug level.
package unnamed

import android.util.Log

object LogGate {
    fun isEnabled(tag: String): Boolean = Log.isLoggable(tag, Log.DEBUG)
}
