/*
 * Plays one DTMF digit through the in-call service and resolves with whether the input held a
 * single character.
 */
package expo.modules.askfieldphonecallstate

import expo.modules.kotlin.Promise

class PlayDtmfPromise : (Array<Any?>, Promise) -> Unit {
  override fun invoke(input: Array<Any?>, promise: Promise) {
    // singleOrNull keeps only exactly one character after trimming: " 5 " gives '5', while "12"
    // gives null. Played reflects only this parse, not whether a service existed.
    val digit = (input[0] as String).trim().singleOrNull()
    digit?.let { AskfieldInCallService.instance?.playDtmf(it) }
    promise.resolve(mapOf("played" to (digit != null)))
  }
}
