/*
 * Returns a map whose phase entry is AskfieldInCallPhase.getPhase(), ignoring the arguments.
 */
package expo.modules.askfieldphonecallstate

class CallPhaseSync : (Array<Any?>) -> Any? {
  override fun invoke(input: Array<Any?>): Any = mapOf("phase" to AskfieldInCallPhase.getPhase())
}
