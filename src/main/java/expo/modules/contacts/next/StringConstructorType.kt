package expo.modules.contacts.next

import unnamed.vn5
import unnamed.wi3
import unnamed.xm2

/**
 * String::class.java is java.lang.String, the JVM class that Kotlin String maps to.
 */
object StringConstructorType : xm2 {
  override fun invoke(): wi3 = vn5.e(String::class.java)
}
