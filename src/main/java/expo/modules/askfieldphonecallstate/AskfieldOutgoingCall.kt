package expo.modules.askfieldphonecallstate

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.telecom.TelecomManager

/**
 * Places a cellular call through Telecom. The survey flag rides in the outgoing call's extras, so
 * the in-call service reads it back from the call's intent extras.
 */
object AskfieldOutgoingCall {
  const val EXTRA_SURVEYED = "expo.modules.askfieldphonecallstate.SURVEYED"

  fun place(context: Context, number: String, isSurveyed: Boolean = true): Boolean {
    val target = number.trim()
    if (target.isEmpty()) return false
    val telecom = context.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager ?: return false
    val extras = Bundle().apply {
      putBundle(
        TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS,
        Bundle().apply { putBoolean(EXTRA_SURVEYED, isSurveyed) },
      )
    }
    return try {
      telecom.placeCall(Uri.fromParts("tel", target, null), extras)
      true
    } catch (_: SecurityException) {
      // CALL_PHONE refused.
      false
    }
  }
}
