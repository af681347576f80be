/*
 * Blocking twin of PlayDtmfPromise: it plays a single trimmed character and returns played
 * directly.
 */
package expo.modules.askfieldphonecallstate

class PlayDtmfSync : (Array<Any?>) -> Any? {
  override fun invoke(input: Array<Any?>): Any {
  val digit = (input[0] as String).trim().singleOrNull()
  digit?.let { AskfieldInCallService.instance?.playDtmf(it) }
  return mapOf("played" to (digit != null))
  }
}
