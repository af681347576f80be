/*
 * Supplies the KClass of the nested EmailRecord.Existing type through a zero-argument function
 * object.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.EmailRecord

import kotlin.reflect.KClass

object EmailExistingCoroutineType100 : () -> KClass<*> {
  override fun invoke() = EmailRecord.Existing::class
}
