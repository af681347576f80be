package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.ExtraNameRecord

/**
 * Deletion takes only an Existing record, never a New one.
 */
suspend fun ContactsNextModuleDefinitionLambda87Lambda83InlinedCoroutine145(
    contact: Contact,
    existing: ExtraNameRecord.Existing
) = contact.extraNames.delete(existing)
