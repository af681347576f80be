package expo.modules.contacts.next

/**
 * Returns the KClass handle for Contact, not a Contact instance.
 */
fun ContactsNextModuleDefinitionLambda87Lambda83InlinedCoroutine143() = Contact::class
