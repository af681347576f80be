/*
 * Suspends to read the contact's phoneticGivenName, returning whatever its get() returns.
 */
package expo.modules.contacts.next

@Suppress("NOTHING_TO_INLINE")
suspend inline fun getPhoneticGivenName(contact: Contact) = contact.phoneticGivenName.get()
