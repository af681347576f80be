package expo.modules.contacts.next

import expo.modules.kotlin.Promise

import unnamed.vn5
import unnamed.wi3
import unnamed.xm2

/**
 * Returns the same result as PromiseTypeProvider2 from a separate object, so an identity check
 * between the two is false.
 */
object PromiseTypeProvider5 : xm2 {
  override fun invoke(): wi3 = vn5.e(Promise::class.java)
}
