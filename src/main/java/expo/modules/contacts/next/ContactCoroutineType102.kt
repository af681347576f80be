/*
 * A singleton function that returns the KClass of Contact each time it is invoked.
 */
package expo.modules.contacts.next

import kotlin.reflect.KClass

object ContactCoroutineType102 : () -> KClass<*> {
  override fun invoke() = Contact::class
}
