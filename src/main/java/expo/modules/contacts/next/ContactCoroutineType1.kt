/*
 * Supplies Contact's Kotlin class through a no-argument function object invoked on demand.
 */
package expo.modules.contacts.next

import kotlin.reflect.KClass

object ContactCoroutineType1 : () -> KClass<*> {
  override fun invoke() = Contact::class
}
