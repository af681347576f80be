/*
 * Supplies the non-null Contact type whenever this function object is invoked.
 */
package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object ContactKType36 : () -> KType {
  override fun invoke() = typeOf<Contact>()
}
