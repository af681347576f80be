/*
 * Applies a CreateContactRecord to a contact by forwarding it to the contact's update method.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.contact.CreateContactRecord

suspend inline fun Contact.updateContact(record: CreateContactRecord) = update(record)
