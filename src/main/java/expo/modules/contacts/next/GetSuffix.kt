/*
 * Suspends to read the contact's suffix, returning whatever its get() returns.
 */
package expo.modules.contacts.next

@Suppress("NOTHING_TO_INLINE")
suspend inline fun getSuffix(contact: Contact) = contact.suffix.get()
