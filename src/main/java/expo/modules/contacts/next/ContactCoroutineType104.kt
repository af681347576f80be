/*
 * Function object yielding Contact::class, the class rather than a full KType, when called.
 */
package expo.modules.contacts.next

import kotlin.reflect.KClass

object ContactCoroutineType104 : () -> KClass<*> {
  override fun invoke() = Contact::class
}
