/*
 * Sets the first argument's department to the second argument; a null value is stored as is.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class SetDepartment {
  suspend operator fun invoke(scope: CoroutineScope, ps: Array<out Any?>) = (ps[0] as Contact).department.set(ps[1] as String?)
}
