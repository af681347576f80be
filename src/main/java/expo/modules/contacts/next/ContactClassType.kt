package expo.modules.contacts.next

import kotlin.reflect.KClass

/**
 * Gives the Kotlin class of Contact, not its KType.
 */
object ContactClassType : () -> KClass<*> {
  override fun invoke() = Contact::class
}
