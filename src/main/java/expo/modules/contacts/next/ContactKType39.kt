/*
 * Each invocation yields the non-null KType of Contact, not its class.
 */
package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object ContactKType39 : () -> KType {
  override fun invoke() = typeOf<Contact>()
}
