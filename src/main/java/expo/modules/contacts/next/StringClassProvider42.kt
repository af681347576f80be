package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Marked nullable, so this type admits null String values.
 */
object StringClassProvider42 : () -> KType {
  override fun invoke() = typeOf<String?>()
}
