package expo.modules.contacts.next

import unnamed.vn5
import unnamed.wi3
import unnamed.xm2

/**
 * Gives the same result as ContactCoroutineType104 but is a separate singleton.
 */
object ContactCoroutineType107 : xm2 {
  override fun invoke(): wi3 = vn5.e(Contact::class.java)
}
