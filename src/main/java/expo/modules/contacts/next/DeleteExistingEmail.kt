/*
 * Deletes an existing email record from a contact by delegating to its emails collection.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.EmailRecord

suspend inline fun Contact.deleteExistingEmail(existing: EmailRecord.Existing) = emails.delete(existing)
