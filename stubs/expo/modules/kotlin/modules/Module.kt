// Stand-in for the Expo runtime's Module (expo-modules-core): the base of a native module; its events go to its holder's listeners.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModuleHolder

abstract class Module {
  internal var holder: ModuleHolder? = null

  val appContext: AppContext
    get() = holder?.appContext ?: throw IllegalStateException("The module has not been created by a ModuleHolder")

  fun sendEvent(name: String, body: Map<String, Any?>? = null) {
    holder?.emit(name, body)
  }

  abstract fun definition(): ModuleDefinitionData

  // The shrunk build's lambda body a() that DispatchingThunk calls.
  companion object {
    fun a(module: Module): Any? = null
  }
}
