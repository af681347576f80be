/*
 * Function object giving PhoneRecord.Existing::class, typed only as KClass<*> for its callers.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.PhoneRecord

import kotlin.reflect.KClass

object ExistingPhoneCoroutineType111 : () -> KClass<*> {
  override fun invoke() = PhoneRecord.Existing::class
}
