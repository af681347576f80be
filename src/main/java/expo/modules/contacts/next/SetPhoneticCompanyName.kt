/*
 * Casts the first argument to Contact and the second to String?, then stores that phonetic company
 * name.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class SetPhoneticCompanyName {
  suspend operator fun invoke(scope: CoroutineScope, ps: Array<out Any?>) = (ps[0] as Contact).phoneticCompanyName.set(ps[1] as String?)
}
