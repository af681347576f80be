package expo.modules.contacts.next

/**
 * Returns the KClass handle for Contact, not a Contact instance.
 */
fun ContactsNextModuleDefinitionLambda87Lambda83InlinedCoroutine154() = Contact::class
