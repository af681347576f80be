/*
 * Supplies the KClass of the nested PhoneRecord.New type via a no-argument function object.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.PhoneRecord

import kotlin.reflect.KClass

object NewPhoneCoroutineType105 : () -> KClass<*> {
  override fun invoke() = PhoneRecord.New::class
}
