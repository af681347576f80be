package expo.modules.contacts.next

/**
 * Suspends; yields whatever givenName.get() returns for this contact, with nothing added.
 */
suspend fun ContactsNextModuleDefinitionLambda87Lambda83InlinedCoroutine15(contact: Contact) =
    contact.givenName.get()
