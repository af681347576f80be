// Stand-in for the Expo runtime's ModuleHolder (expo-modules-core): creates a module, keeps its definition, calls its functions by JS name and hands its events to listeners.
package expo.modules.kotlin

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData
import java.util.concurrent.CopyOnWriteArrayList

open class ModuleHolder(val module: Module, val appContext: AppContext) {
  private val listeners = CopyOnWriteArrayList<(eventName: String, body: Map<String, Any?>?) -> Unit>()

  init {
    module.holder = this
  }

  val definition: ModuleDefinitionData = module.definition()
  val name: String get() = definition.name

  fun addListener(listener: (eventName: String, body: Map<String, Any?>?) -> Unit) {
    listeners.add(listener)
  }

  fun emit(eventName: String, body: Map<String, Any?>?) {
    require(eventName in definition.eventNames) { "$name does not declare the event $eventName" }
    listeners.forEach { it(eventName, body) }
  }

  fun onCreate() = definition.onCreate?.invoke()

  fun onDestroy() = definition.onDestroy?.invoke()

  fun call(functionName: String, args: List<Any?> = emptyList()): Any? =
    (definition.functions[functionName] ?: throw IllegalArgumentException("$name has no function $functionName")).call(args)

  // The shrunk build's lambda body a() that DispatchingThunk calls.
  companion object {
    fun a(holder: ModuleHolder): Any? = null
  }
}
