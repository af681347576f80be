/*
 * Gives the Contact class reference without creating any contact instance.
 */
package expo.modules.contacts.next

fun contactClass148() = Contact::class
