/*
 * Synchronous form of SetHeldPromise that returns the same supported and held map instead of
 * resolving a promise.
 */
package expo.modules.askfieldphonecallstate

class SetHeldSync : (Array<Any?>) -> Any? {
  override fun invoke(input: Array<Any?>): Any {
  val held = input[0] as Boolean
  val service = AskfieldInCallService.instance
  if (service == null) {
    return mapOf("supported" to false, "held" to false)
  }
  val ok = service.setHeld(held)
  // For example, setHeld returning false yields supported true and held false.
  return mapOf("supported" to (ok != null), "held" to (ok ?: false))
  }
}
