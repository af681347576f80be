package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.ExtraNameRecord

/**
 * Takes an Existing record, so a New extra name cannot be passed here.
 */
suspend fun ContactsNextModuleDefinitionLambda87Lambda83InlinedCoroutine142(
    contact: Contact,
    existing: ExtraNameRecord.Existing
) = contact.extraNames.update(existing)
