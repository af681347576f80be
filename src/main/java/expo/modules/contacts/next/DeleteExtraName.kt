/*
 * Removes every extra name with the given record's id, and returns true if any was removed.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.ExtraNameRecord

suspend fun deleteExtraName(
    contact: Contact,
    existing: ExtraNameRecord.Existing
) = contact.extraNames.delete(existing)
