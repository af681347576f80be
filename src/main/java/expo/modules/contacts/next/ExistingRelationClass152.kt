/*
 * Returns the class of stored relation records, the kind that update takes.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.RelationRecord

fun existingRelationClass152() = RelationRecord.Existing::class
