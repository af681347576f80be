package expo.modules.askfieldphonecallstate

class ApplyConfigSync : (Array<Any?>) -> Any? {
  override fun invoke(input: Array<Any?>): Any {
  val config = input[0] as Map<String, Any?>
  // silenceCheckMs narrows to Long and the rates to Int; absent keys reach applyConfig as null.
  AskfieldCallAudioRecorder.applyConfig(
      preferVoiceCall = AskfieldPhoneCallStateModule.boolOption(config, "preferVoiceCall"),
      silenceCheckMs = AskfieldPhoneCallStateModule.numberOption(config, "silenceCheckMs")?.toLong(),
      bitRate = AskfieldPhoneCallStateModule.numberOption(config, "bitRate")?.toInt(),
      sampleRate = AskfieldPhoneCallStateModule.numberOption(config, "sampleRate")?.toInt()
  )
  return mapOf("applied" to true)
  }
}
