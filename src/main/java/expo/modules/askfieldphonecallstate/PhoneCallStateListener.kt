/*
 * Forwards call-state integers from the deprecated PhoneStateListener callback to module.emitState
 * and drops the phone number argument.
 */
package expo.modules.askfieldphonecallstate

import android.telephony.PhoneStateListener

@Suppress("DEPRECATION")
class PhoneCallStateListener(private val module: AskfieldPhoneCallStateModule) : PhoneStateListener() {
  @Deprecated("Deprecated in Java")
  override fun onCallStateChanged(state: Int, phoneNumber: String?) {
    module.emitState(state)
  }
}
