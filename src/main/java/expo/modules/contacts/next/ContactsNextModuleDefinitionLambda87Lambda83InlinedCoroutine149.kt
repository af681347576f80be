package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.RelationRecord

/**
 * KClass of the New variant, the type relations.add accepts.
 */
fun ContactsNextModuleDefinitionLambda87Lambda83InlinedCoroutine149() = RelationRecord.New::class
