/*
 * Supplies the nullable String type whenever this function object is invoked.
 */
package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object StringKType42 : () -> KType {
  override fun invoke() = typeOf<String?>()
}
