package expo.modules.contacts.next

import expo.modules.contacts.next.records.contact.CreateContactRecord

import unnamed.vn5
import unnamed.wi3
import unnamed.xm2

/**
 * Uses the Java class of CreateContactRecord, the type that updateContact takes.
 */
object CreateContactRecordCoroutineType10 : xm2 {
  override fun invoke(): wi3 = vn5.e(CreateContactRecord::class.java)
}
