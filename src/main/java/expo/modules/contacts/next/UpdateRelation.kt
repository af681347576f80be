/*
 * Replaces the stored relation that has the same id; returns false when none matches.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.RelationRecord

suspend fun updateRelation(
    contact: Contact,
    existing: RelationRecord.Existing
) = contact.relations.update(existing)
