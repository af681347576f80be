package expo.modules.askfieldphonecallstate

import expo.modules.kotlin.Promise

class PlayDtmfPromise : (Array<Any?>, Promise) -> Unit {
  override fun invoke(input: Array<Any?>, promise: Promise) {
    // Promise-parameter variant: the promise itself is taken as the argument.
    val digit = (promise as String).trim().singleOrNull()
    // Skipped when no single digit was parsed or no in-call service instance exists.
    digit?.let { AskfieldInCallService.instance?.playDtmf(it) }
    mapOf("played" to (digit != null))
  }
}
