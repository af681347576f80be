/*
 * Returns the class of relation records that the contact's add takes as input.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.RelationRecord

fun newRelationClass() = RelationRecord.New::class
