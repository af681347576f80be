package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class GetPhoneticCompanyName70 {
  /**
   * ps[0] must be a non-null Contact or the cast throws.
   */
  suspend operator fun invoke(scope: CoroutineScope, ps: Array<out kotlin.Any?>) = (ps[0] as expo.modules.contacts.next.Contact).phoneticCompanyName.get()
}
