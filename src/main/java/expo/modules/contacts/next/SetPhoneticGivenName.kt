/*
 * Suspends to write value into the contact's phoneticGivenName via its set().
 */
package expo.modules.contacts.next

suspend inline fun setPhoneticGivenName(contact: Contact, value: String) = contact.phoneticGivenName.set(value)
