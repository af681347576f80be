// Stand-in for the Expo runtime's module definition DSL (expo-modules-core): ModuleDefinition { Name; Events; OnCreate; OnDestroy; AsyncFunction }.
package expo.modules.kotlin.modules

import expo.modules.kotlin.objects.AsyncFunctionComponent
import expo.modules.kotlin.objects.ObjectDefinitionBuilder

/**
 * Holds only the name, events, async functions and create/destroy hooks; Expo's real module
 * definition also carries constants, properties and views.
 */
class ModuleDefinitionData(
  val name: String,
  val eventNames: List<String>,
  val functions: Map<String, AsyncFunctionComponent>,
  val onCreate: (() -> Unit)?,
  val onDestroy: (() -> Unit)?,
)

open class ModuleDefinitionBuilder(val module: Module) : ObjectDefinitionBuilder() {
  private var name: String = module.javaClass.simpleName
  private var onCreate: (() -> Unit)? = null
  private var onDestroy: (() -> Unit)? = null

  fun Name(name: String) {
    this.name = name
  }

  fun OnCreate(body: () -> Unit) {
    onCreate = body
  }

  fun OnDestroy(body: () -> Unit) {
    onDestroy = body
  }

  fun buildModule() = ModuleDefinitionData(name, eventNames, functions.toMap(), onCreate, onDestroy)
}

@Suppress("FunctionName")
inline fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
  ModuleDefinitionBuilder(this).also(block).buildModule()
