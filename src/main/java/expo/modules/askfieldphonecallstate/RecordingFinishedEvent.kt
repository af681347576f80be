package expo.modules.askfieldphonecallstate

import java.io.File

/**
 * Sends the given string unchanged as uri on onCatiCallRecordingFinished, with the clip's size.
 */
class RecordingFinishedEvent(private val module: AskfieldPhoneCallStateModule) : (String) -> Unit {
  override fun invoke(input: String) {
    module.sendEvent("onCatiCallRecordingFinished", mapOf("uri" to input, "bytesWritten" to File(input).length()))
  }
}
