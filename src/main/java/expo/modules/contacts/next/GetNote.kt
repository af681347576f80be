/*
 * Reads the note of the Contact passed first in the arguments; null if none is set.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class GetNote {
  suspend operator fun invoke(scope: CoroutineScope, ps: Array<out Any?>) = (ps[0] as Contact).note.get()
}
