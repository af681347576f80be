/*
 * Synchronous counterpart of ApplyConfigPromise: it casts the first argument to a config map and
 * hands the same four settings to the recorder. It returns the applied map directly instead of
 * resolving a promise.
 */
package expo.modules.askfieldphonecallstate

class ApplyConfigSync : (Array<Any?>) -> Any? {
  override fun invoke(input: Array<Any?>): Any {
  val config = input[0] as Map<String, Any?>
  AskfieldCallAudioRecorder.applyConfig(
      preferVoiceCall = AskfieldPhoneCallStateModule.boolArg(config, "preferVoiceCall"),
      silenceCheckMs = AskfieldPhoneCallStateModule.numArg(config, "silenceCheckMs")?.toLong(),
      bitRate = AskfieldPhoneCallStateModule.numArg(config, "bitRate")?.toInt(),
      sampleRate = AskfieldPhoneCallStateModule.numArg(config, "sampleRate")?.toInt()
  )
  return mapOf("applied" to true)
  }
}
