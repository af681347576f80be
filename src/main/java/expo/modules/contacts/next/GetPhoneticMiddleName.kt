/*
 * Suspends to read the contact's phoneticMiddleName, returning whatever its get() returns.
 */
package expo.modules.contacts.next

@Suppress("NOTHING_TO_INLINE")
suspend inline fun getPhoneticMiddleName(contact: Contact) = contact.phoneticMiddleName.get()
