package expo.modules.askfieldphonecallstate

/**
 * Emits onInCallPhaseChanged with the given string under the phase key.
 */
class InCallPhaseEvent(private val module: AskfieldPhoneCallStateModule) : (String) -> Unit {
  override fun invoke(input: String) {
    module.sendEvent("onInCallPhaseChanged", mapOf("phase" to input))
  }
}
