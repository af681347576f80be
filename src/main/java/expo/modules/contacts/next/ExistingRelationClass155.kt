/*
 * Gives the class of stored relation records, the kind that getAll returns.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.RelationRecord

fun existingRelationClass155() = RelationRecord.Existing::class
