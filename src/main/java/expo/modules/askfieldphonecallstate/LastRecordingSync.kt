/*
 * Returns a map whose uri is AskfieldCallAudioRecorder.peekLastPath(), ignoring the arguments.
 */
package expo.modules.askfieldphonecallstate

class LastRecordingSync : (Array<Any?>) -> Any? {
  override fun invoke(input: Array<Any?>): Any {
  return mapOf("uri" to AskfieldCallAudioRecorder.peekLastPath())
  }
}
