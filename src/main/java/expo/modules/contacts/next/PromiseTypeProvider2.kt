package expo.modules.contacts.next

import expo.modules.kotlin.Promise

import unnamed.vn5
import unnamed.wi3
import unnamed.xm2

/**
 * Gives the same Promise class as PromiseTypeProvider5, but each object is its own singleton, so
 * the two are distinct instances.
 */
object PromiseTypeProvider2 : xm2 {
  override fun invoke(): wi3 = vn5.e(Promise::class.java)
}
