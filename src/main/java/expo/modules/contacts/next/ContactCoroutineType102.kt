package expo.modules.contacts.next

import unnamed.vn5
import unnamed.wi3
import unnamed.xm2

object ContactCoroutineType102 : xm2 {
  override fun invoke(): wi3 = vn5.e(Contact::class.java)
}
