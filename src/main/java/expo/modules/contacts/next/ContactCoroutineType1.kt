package expo.modules.contacts.next

import unnamed.vn5
import unnamed.wi3
import unnamed.xm2

/**
 * Same class as ContactClassType, ContactCoroutineType102, 104, 107 and 110.
 */
object ContactCoroutineType1 : xm2 {
  override fun invoke(): wi3 = vn5.e(Contact::class.java)
}
