/*
 * Adds a new phone record to a contact by delegating to its phones collection, inlined where
 * called.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.PhoneRecord

suspend inline fun Contact.addPhone(new: PhoneRecord.New) = phones.add(new)
