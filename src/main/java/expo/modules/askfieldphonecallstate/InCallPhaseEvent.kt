package expo.modules.askfieldphonecallstate

/**
 * Emits onInCallPhaseChanged with the given phase and the time of the change.
 */
class InCallPhaseEvent(private val module: AskfieldPhoneCallStateModule) : (String, Long) -> Unit {
  override fun invoke(input: String, timestampMs: Long) {
    module.sendEvent("onInCallPhaseChanged", mapOf("phase" to input, "ts" to timestampMs))
  }
}
