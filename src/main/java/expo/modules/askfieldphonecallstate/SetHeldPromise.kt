/*
 * Asks the in-call service to hold or resume the call and resolves the promise with the outcome.
 */
package expo.modules.askfieldphonecallstate

import expo.modules.kotlin.Promise

class SetHeldPromise : (Array<Any?>, Promise) -> Unit {
  override fun invoke(input: Array<Any?>, promise: Promise) {
    val held = input[0] as Boolean
    val service = AskfieldInCallService.instance
    if (service == null) {
      promise.resolve(mapOf("supported" to false, "held" to false))
      return
    }
    val ok = service.setHeld(held)
    // A null from setHeld gives supported false and held false. Otherwise held is the returned
    // Boolean and supported is true.
    promise.resolve(mapOf("supported" to (ok != null), "held" to (ok ?: false)))
  }
}
