/*
 * Hands out Contact's KClass whenever this zero-argument function object is invoked.
 */
package expo.modules.contacts.next

import kotlin.reflect.KClass

object ContactCoroutineType107 : () -> KClass<*> {
  override fun invoke() = Contact::class
}
