/*
 * Returns fixed capability flags for Android, whatever the arguments.
 */
package expo.modules.askfieldphonecallstate

class ModuleInfoSync : (Array<Any?>) -> Any? {
  override fun invoke(input: Array<Any?>): Any =
    mapOf("supported" to true, "platform" to "android", "requiresRebuild" to false)
}
