/*
 * Sets the job title of the Contact passed first to the second argument, which may be null.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class SetJobTitle {
  suspend operator fun invoke(scope: CoroutineScope, ps: Array<out Any?>) = (ps[0] as Contact).jobTitle.set(ps[1] as String?)
}
