/*
 * Suspends to write value into the contact's suffix via its set().
 */
package expo.modules.contacts.next

suspend inline fun setSuffix(contact: Contact, value: String) = contact.suffix.set(value)
