/*
 * Adds the relation under the contact's next numeric id, starting at one, and returns the stored
 * record.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.RelationRecord

suspend fun addRelation(
    contact: Contact,
    new: RelationRecord.New
) = contact.relations.add(new)
