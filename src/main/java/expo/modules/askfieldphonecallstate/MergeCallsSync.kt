/*
 * Merges calls through AskfieldInCallService.instance and reports the outcome along with the call
 * count.
 */
package expo.modules.askfieldphonecallstate

class MergeCallsSync : (Array<Any?>) -> Any? {
  override fun invoke(input: Array<Any?>): Any {
  val service = AskfieldInCallService.instance
  // With no service, both supported and merged are false and calls is left out.
  if (service == null) {
    return mapOf("supported" to false, "merged" to false)
  }
  return mapOf(
    "supported" to true,
    "merged" to service.mergeCalls(),
    "calls" to service.callCount()
  )
  }
}
