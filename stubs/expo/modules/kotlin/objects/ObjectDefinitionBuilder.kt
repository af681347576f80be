// Stand-in for the Expo runtime's ObjectDefinitionBuilder (expo-modules-core): collects a JS object's events and async functions.
package expo.modules.kotlin.objects

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/** One JS-callable function: converts the JS arguments to the declared parameter types and runs the body. */
class AsyncFunctionComponent(val name: String, val argTypes: List<KType>, private val body: (Array<Any?>) -> Any?) {
  fun call(args: List<Any?>): Any? {
    require(args.size == argTypes.size) { "$name expects ${argTypes.size} argument(s), got ${args.size}" }
    return body(Array(args.size) { convert(args[it], argTypes[it], "$name argument $it") })
  }

  companion object {
    /** JS numbers arrive as Double, objects as Map. */
    fun convert(value: Any?, type: KType, what: String): Any? {
      if (value == null) {
        require(type.isMarkedNullable) { "$what: null given for non-null $type" }
        return null
      }
      try {
        return when (type.classifier) {
          Double::class -> (value as Number).toDouble()
          String::class -> value as String
          Boolean::class -> value as Boolean
          Map::class -> value as Map<*, *>
          else -> value
        }
      } catch (e: ClassCastException) {
        throw IllegalArgumentException("$what: cannot convert ${value.javaClass.simpleName} to $type", e)
      }
    }
  }
}

open class ObjectDefinitionBuilder {
  @PublishedApi internal val functions = LinkedHashMap<String, AsyncFunctionComponent>()
  protected var eventNames: List<String> = emptyList()

  fun Events(vararg names: String) {
    eventNames = names.toList()
  }

  @JvmName("AsyncFunctionWithoutArgs")
  fun AsyncFunction(name: String, body: () -> Any?) {
    functions[name] = AsyncFunctionComponent(name, emptyList()) { body() }
  }

  @Suppress("UNCHECKED_CAST")
  inline fun <reified P0> AsyncFunction(name: String, crossinline body: (p0: P0) -> Any?) {
    functions[name] = AsyncFunctionComponent(name, listOf(typeOf<P0>())) { body(it[0] as P0) }
  }

  @Suppress("UNCHECKED_CAST")
  inline fun <reified P0, reified P1> AsyncFunction(name: String, crossinline body: (p0: P0, p1: P1) -> Any?) {
    functions[name] = AsyncFunctionComponent(name, listOf(typeOf<P0>(), typeOf<P1>())) { body(it[0] as P0, it[1] as P1) }
  }

  // The shrunk build's lambda body a() that DispatchingThunk calls.
  companion object {
    fun a(pairs: Array<Pair<String, Any?>>): Any? = null
  }
}
