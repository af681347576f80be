package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.PhoneRecord

import unnamed.vn5
import unnamed.wi3
import unnamed.xm2

/**
 * Same class as ExistingPhoneCoroutineType111.
 */
object ExistingPhoneCoroutineType108 : xm2 {
  override fun invoke(): wi3 = vn5.e(PhoneRecord.Existing::class.java)
}
