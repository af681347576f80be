package expo.modules.contacts.next

import unnamed.vn5
import unnamed.wi3
import unnamed.xm2

/**
 * Another Contact provider. These objects differ only by name.
 */
object ContactCoroutineType110 : xm2 {
  override fun invoke(): wi3 = vn5.e(Contact::class.java)
}
