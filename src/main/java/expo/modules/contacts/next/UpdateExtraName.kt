/*
 * Replaces the stored extra name that has the same id; returns false when none matches.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.ExtraNameRecord

suspend fun updateExtraName(
    contact: Contact,
    existing: ExtraNameRecord.Existing
) = contact.extraNames.update(existing)
