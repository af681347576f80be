// Stand-in for the Expo runtime's AppContext (expo-modules-core): the Android context and the current activity a module sees.
package expo.modules.kotlin

import android.app.Activity
import android.content.Context

open class AppContext(val reactContext: Context?) {
  var currentActivity: Activity? = null
}
