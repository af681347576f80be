package expo.modules.askfieldphonecallstate

import expo.modules.kotlin.Promise

class ApplyConfigPromise : (Array<Any?>, Promise) -> Unit {
  override fun invoke(input: Array<Any?>, promise: Promise) {
    // Promise-parameter variant: the promise itself is taken as the argument.
    val config = promise as Map<String, Any?>
    // Missing numeric options stay null through ?.; present ones are narrowed, so 128000.0 becomes
    // bitRate 128000.
    AskfieldCallAudioRecorder.applyConfig(
      preferVoiceCall = AskfieldPhoneCallStateModule.boolOption(config, "preferVoiceCall"),
      silenceCheckMs = AskfieldPhoneCallStateModule.numberOption(config, "silenceCheckMs")?.toLong(),
      bitRate = AskfieldPhoneCallStateModule.numberOption(config, "bitRate")?.toInt(),
      sampleRate = AskfieldPhoneCallStateModule.numberOption(config, "sampleRate")?.toInt()
    )
    mapOf("applied" to true)
  }
}
