/*
 * Returns the Contact class reference, the same object on every call.
 */
package expo.modules.contacts.next

fun contactClass146() = Contact::class
