package expo.modules.contacts.next

/**
 * Suspends and returns everything relations.getAll() yields for this contact, unfiltered.
 */
suspend fun ContactsNextModuleDefinitionLambda87Lambda83InlinedCoroutine147(
    contact: Contact
) = contact.relations.getAll()
