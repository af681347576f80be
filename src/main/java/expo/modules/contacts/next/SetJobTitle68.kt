package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class SetJobTitle68 {
  /**
   * Fewer than two elements throws; a null second element passes through.
   */
  suspend operator fun invoke(scope: CoroutineScope, ps: Array<out kotlin.Any?>) = (ps[0] as expo.modules.contacts.next.Contact).jobTitle.set(ps[1] as kotlin.String?)
}
