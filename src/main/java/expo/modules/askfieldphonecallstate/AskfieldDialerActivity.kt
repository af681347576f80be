/*
 * Handles dial intents while the app acts as the dialer. The number is the scheme-specific part of
 * the intent data, so tel:5551234 gives 5551234. If the number is non-empty and this app launched
 * the request, the call is placed through AskfieldOutgoingCall and the app's task is moved
 * forward. Otherwise the request goes to AskfieldPhoneActivity, with its number rebuilt as a tel
 * URI. In both cases this activity finishes at once and shows nothing.
 */
package expo.modules.askfieldphonecallstate

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Default-dialer entry point. A dial request coming from AskField itself is
 * placed directly and AskField is brought back to the front; any other
 * request is handed to AskfieldPhoneActivity.
 */
class AskfieldDialerActivity : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val number = intent?.data?.schemeSpecificPart?.trim().orEmpty()
    if (number.isNotEmpty() && isFromAskField()) {
      AskfieldOutgoingCall.place(this, number, isSurveyed = false)
      bringAskFieldTaskToFront()
      finish()
      return
    }

    // CLEAR_TOP with SINGLE_TOP reuses an existing AskfieldPhoneActivity instead of stacking a new
    // copy.
    val fallback = Intent(this, AskfieldPhoneActivity::class.java).apply {
      if (number.isNotEmpty()) {
        data = Uri.fromParts("tel", number, null)
      }
      addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or
          Intent.FLAG_ACTIVITY_CLEAR_TOP or
          Intent.FLAG_ACTIVITY_SINGLE_TOP
      )
    }

    try {
      startActivity(fallback)
    } catch (_: Exception) {
    }
    finish()
  }

  private fun isFromAskField(): Boolean {
    val referrerHost = try {
      // Referrer extras are set by the sender; drop them so that the
      // referrer reported is the package that actually started this activity.
      intent?.removeExtra(Intent.EXTRA_REFERRER)
      intent?.removeExtra(Intent.EXTRA_REFERRER_NAME)
      referrer?.host
    } catch (_: Exception) {
      null
    }
    // Either check is enough. callingPackage is non-null only when the activity was started for a
    // result, so the referrer host covers ordinary starts.
    return referrerHost == packageName || callingPackage == packageName
  }

  private fun bringAskFieldTaskToFront() {
    try {
      // Picks the first of this app's tasks whose base activity belongs to this package.
      val appTask = (getSystemService(ACTIVITY_SERVICE) as? ActivityManager)
        ?.appTasks
        ?.firstOrNull { task ->
          task.taskInfo?.baseActivity?.packageName == packageName
        }

      if (appTask != null) {
        appTask.moveToFront()
        return
      }
    } catch (_: Exception) {
    }

    // No task found or moving it failed: relaunch the app instead.
    packageManager.getLaunchIntentForPackage(packageName)?.let { launchIntent ->
      launchIntent.addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or
          Intent.FLAG_ACTIVITY_SINGLE_TOP or
          Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
      )
      // An empty catch means a failed relaunch leaves the app where it was.
      try {
        startActivity(launchIntent)
      } catch (_: Exception) {
      }
    }
  }
}
