/*
 * Reads the phonetic company name of the first argument, cast to Contact.
 */
package expo.modules.contacts.next

import kotlinx.coroutines.CoroutineScope

class GetPhoneticCompanyName {
  suspend operator fun invoke(scope: CoroutineScope, ps: Array<out Any?>) = (ps[0] as Contact).phoneticCompanyName.get()
}
