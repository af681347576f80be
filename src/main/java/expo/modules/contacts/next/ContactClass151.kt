/*
 * Returns the Contact class reference itself; no contact is created.
 */
package expo.modules.contacts.next

fun contactClass151() = Contact::class
