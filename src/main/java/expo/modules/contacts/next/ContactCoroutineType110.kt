/*
 * Returns Contact::class on every invocation, exposing the class through a () -> KClass<*> type.
 */
package expo.modules.contacts.next

import kotlin.reflect.KClass

object ContactCoroutineType110 : () -> KClass<*> {
  override fun invoke() = Contact::class
}
