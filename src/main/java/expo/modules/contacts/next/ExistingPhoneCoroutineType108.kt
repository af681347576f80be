/*
 * Returns the KClass of the nested PhoneRecord.Existing type each time it is invoked.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.PhoneRecord

import kotlin.reflect.KClass

object ExistingPhoneCoroutineType108 : () -> KClass<*> {
  override fun invoke() = PhoneRecord.Existing::class
}
