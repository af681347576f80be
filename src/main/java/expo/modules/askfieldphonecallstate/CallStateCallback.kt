/*
 * Forwards each call-state integer from the TelephonyCallback listener interface to
 * module.emitState unchanged.
 */
package expo.modules.askfieldphonecallstate

import android.telephony.TelephonyCallback

class CallStateCallback(private val module: AskfieldPhoneCallStateModule) :
  TelephonyCallback(),
  TelephonyCallback.CallStateListener {
  override fun onCallStateChanged(state: Int) {
    module.emitState(state)
  }
}
