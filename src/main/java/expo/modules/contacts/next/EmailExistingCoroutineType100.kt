package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.EmailRecord

import unnamed.vn5
import unnamed.wi3
import unnamed.xm2

/**
 * Existing is nested, so its JVM binary name is EmailRecord$Existing.
 */
object EmailExistingCoroutineType100 : xm2 {
  override fun invoke(): wi3 = vn5.e(EmailRecord.Existing::class.java)
}
