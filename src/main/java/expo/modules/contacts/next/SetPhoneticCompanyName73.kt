package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class SetPhoneticCompanyName73 {
  /**
   * ps[1] may be null; any non-String value makes the cast throw.
   */
  suspend operator fun invoke(scope: CoroutineScope, ps: Array<out kotlin.Any?>) = (ps[0] as expo.modules.contacts.next.Contact).phoneticCompanyName.set(ps[1] as kotlin.String?)
}
