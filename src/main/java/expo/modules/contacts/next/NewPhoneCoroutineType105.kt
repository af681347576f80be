package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.PhoneRecord

import unnamed.vn5
import unnamed.wi3
import unnamed.xm2

/**
 * New is nested, so its JVM binary name is PhoneRecord$New.
 */
object NewPhoneCoroutineType105 : xm2 {
  override fun invoke(): wi3 = vn5.e(PhoneRecord.New::class.java)
}
