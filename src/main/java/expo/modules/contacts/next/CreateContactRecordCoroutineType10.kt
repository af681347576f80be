package expo.modules.contacts.next

import expo.modules.contacts.next.records.contact.CreateContactRecord

import kotlin.reflect.KClass

/**
 * Gives the class of CreateContactRecord, the type that updateContact takes.
 */
object CreateContactRecordCoroutineType10 : () -> KClass<*> {
  override fun invoke() = CreateContactRecord::class
}
