/*
 * Fetches all of a contact's phone records by delegating to phones.getAll, inlined where called.
 */
package expo.modules.contacts.next

suspend inline fun Contact.getAllPhones() = phones.getAll()
