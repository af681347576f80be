package expo.modules.contacts.next

import kotlin.reflect.KClass

/**
 * String::class is the class of Kotlin String, which maps to java.lang.String on the JVM.
 */
object StringConstructorType : () -> KClass<*> {
  override fun invoke() = String::class
}
