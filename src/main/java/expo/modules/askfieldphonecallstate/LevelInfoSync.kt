/*
 * Returns AskfieldCallAudioRecorder.levelInfo() directly, ignoring any arguments passed in.
 */
package expo.modules.askfieldphonecallstate

class LevelInfoSync : (Array<Any?>) -> Any? {
  override fun invoke(input: Array<Any?>): Any {
    return AskfieldCallAudioRecorder.levelInfo()
  }
}
