/*
 * Reads a config map from the first argument and passes four optional settings to
 * AskfieldCallAudioRecorder.applyConfig. It then resolves the promise with applied set to true.
 */
package expo.modules.askfieldphonecallstate

import expo.modules.kotlin.Promise

class ApplyConfigPromise : (Array<Any?>, Promise) -> Unit {
  override fun invoke(input: Array<Any?>, promise: Promise) {
    val config = input[0] as Map<String, Any?>
    // Numbers are narrowed with toLong or toInt, so a bitRate of 64000.9 arrives as 64000, and a
    // null from numArg stays null.
    AskfieldCallAudioRecorder.applyConfig(
      preferVoiceCall = AskfieldPhoneCallStateModule.boolArg(config, "preferVoiceCall"),
      silenceCheckMs = AskfieldPhoneCallStateModule.numArg(config, "silenceCheckMs")?.toLong(),
      bitRate = AskfieldPhoneCallStateModule.numArg(config, "bitRate")?.toInt(),
      sampleRate = AskfieldPhoneCallStateModule.numArg(config, "sampleRate")?.toInt()
    )
    promise.resolve(mapOf("applied" to true))
  }
}
