/*
 * Sends onCatiCallRecordingSilent with the recorder's current levelInfo map as the payload.
 */
package expo.modules.askfieldphonecallstate

class RecordingSilentEvent(private val module: AskfieldPhoneCallStateModule) : () -> Unit {
  override fun invoke() {
    module.sendEvent("onCatiCallRecordingSilent", AskfieldCallAudioRecorder.levelInfo())
  }
}
