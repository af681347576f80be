// Kotlin's own class references under the shrunk build's names: wi3 = KClass, xm2 = a function giving one, vn5.e = Class.kotlin.
package unnamed

typealias wi3 = kotlin.reflect.KClass<*>
typealias xm2 = () -> wi3

object vn5 { fun e(c: Class<*>): wi3 = c.kotlin }
