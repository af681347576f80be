/*
 * Returns a copy of the contact's relations in the order they were added.
 */
package expo.modules.contacts.next

suspend fun getAllRelations(
    contact: Contact
) = contact.relations.getAll()
