package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.RelationRecord

/**
 * Updating takes only an Existing record, never a New one.
 */
suspend fun ContactsNextModuleDefinitionLambda87Lambda83InlinedCoroutine153(
    contact: Contact,
    existing: RelationRecord.Existing
) = contact.relations.update(existing)
