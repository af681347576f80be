package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class GetNote75 {
  /**
   * Only ps[0] is read; it must be a non-null Contact.
   */
  suspend operator fun invoke(scope: CoroutineScope, ps: Array<out kotlin.Any?>) = (ps[0] as expo.modules.contacts.next.Contact).note.get()
}
