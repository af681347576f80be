/*
 * Sends the given string as mode on the onCatiCallCaptureMode event.
 */
package expo.modules.askfieldphonecallstate

class CaptureModeEvent(private val module: AskfieldPhoneCallStateModule) : (String) -> Unit {
  override fun invoke(input: String) {
    module.sendEvent("onCatiCallCaptureMode", mapOf("mode" to input))
  }
}
