/*
 * Exercises the per-list records on a Contact: adding a New record returns an Existing one with an
 * id, update and delete match records by that id, and each reports whether it found one. copy
 * keeps the id, so an edited copy updates the original entry.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.fields.EmailRecord
import expo.modules.contacts.next.records.fields.ExtraNameRecord
import expo.modules.contacts.next.records.fields.PhoneRecord
import expo.modules.contacts.next.records.fields.RelationRecord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ContactListsTest {
  @Test
  fun addsUpdatesAndDeletesRecordsById() = runBlocking {
    val c = Contact()
    val home = c.addPhone(PhoneRecord.New("home", "+49 30 1234"))
    val mobile = c.addPhone(PhoneRecord.New("mobile", "+49 170 5555"))
    // Ids are numbered per list from "1": the first phone gets "1", and the first relation later
    // also gets "1".
    assertEquals(PhoneRecord.Existing("1", "home", "+49 30 1234"), home)
    assertTrue(c.updatePhone(mobile.copy(number = "+49 170 6666")))
    // Id "9" matches no phone, so update returns false and the list keeps its two entries.
    assertFalse(c.updatePhone(PhoneRecord.Existing("9", "work", "0")))
    assertEquals(listOf(home, mobile.copy(number = "+49 170 6666")), c.getAllPhones())

    val mail = c.emails.add(EmailRecord.New("work", "a@example.org"))
    assertTrue(c.deleteExistingEmail(mail))
    // Deleting the same record again finds nothing and returns false.
    assertFalse(c.deleteExistingEmail(mail))
    assertEquals(emptyList<EmailRecord.Existing>(), c.emails.getAll())

    val nick = c.extraNames.add(ExtraNameRecord.New("nickname", "Annie"))
    assertTrue(updateExtraName(c, nick.copy(name = "Nan")))
    assertEquals("Nan", c.extraNames.getAll().single().name)
    assertTrue(deleteExtraName(c, nick))
    assertEquals(0, c.extraNames.getAll().size)

    val sister = addRelation(c, RelationRecord.New("sister", "Eva"))
    assertTrue(updateRelation(c, sister.copy(label = "manager")))
    assertEquals(listOf(RelationRecord.Existing("1", "manager", "Eva")), getAllRelations(c))
  }
}
