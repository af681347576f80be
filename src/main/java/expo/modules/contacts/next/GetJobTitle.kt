/*
 * Reads the job title of the Contact passed first in the arguments; the scope goes unused.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class GetJobTitle {
  suspend operator fun invoke(scope: CoroutineScope, ps: Array<out Any?>) = (ps[0] as Contact).jobTitle.get()
}
