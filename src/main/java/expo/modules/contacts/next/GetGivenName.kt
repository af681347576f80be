/*
 * Reads the contact's given name, which stays null until one is set.
 */
package expo.modules.contacts.next

suspend fun getGivenName(contact: Contact) =
    contact.givenName.get()
