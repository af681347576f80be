package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class GetJobTitle65 {
  /**
   * A null or non-Contact first element fails the cast and throws.
   */
  suspend operator fun invoke(scope: CoroutineScope, ps: Array<out kotlin.Any?>) = (ps[0] as expo.modules.contacts.next.Contact).jobTitle.get()
}
