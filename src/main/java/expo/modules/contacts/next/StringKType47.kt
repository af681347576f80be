/*
 * Each invocation yields the String type marked nullable, not plain String.
 */
package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object StringKType47 : () -> KType {
  override fun invoke() = typeOf<String?>()
}
