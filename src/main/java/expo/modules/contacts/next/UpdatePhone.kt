/*
 * Updates an existing phone record on a contact by delegating to its phones collection.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.PhoneRecord

suspend inline fun Contact.updatePhone(existing: PhoneRecord.Existing) = phones.update(existing)
