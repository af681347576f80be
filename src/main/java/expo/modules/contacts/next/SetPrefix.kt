/*
 * Suspends to write value into the contact's prefix via its set().
 */
package expo.modules.contacts.next

suspend inline fun setPrefix(contact: Contact, value: String) = contact.prefix.set(value)
