/*
 * Returns the class of stored extra-name records, the kind that update and delete take.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.ExtraNameRecord

fun existingExtraNameClass() = ExtraNameRecord.Existing::class
