/*
 * Sends onCatiCallRecordingFailed with a fixed payload of failed set to true.
 */
package expo.modules.askfieldphonecallstate

class RecordingFailedEvent(private val module: AskfieldPhoneCallStateModule) : () -> Unit {
  override fun invoke() {
    module.sendEvent("onCatiCallRecordingFailed", mapOf("failed" to true))
  }
}
