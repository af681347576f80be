/*
 * Sets contact fields through plain helpers, function objects called with the coroutine scope and
 * an argument array, and property get(), then reads them back the same ways; runBlocking supplies
 * the scope passed as this.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.contact.CreateContactRecord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ContactFieldsTest {
  @Test
  fun setsReadsAndUpdatesFields() = runBlocking {
    val c = Contact()
    setPrefix(c, "Dr")
    setSuffix(c, "Jr")
    setPhoneticGivenName(c, "an")
    SetJobTitle()(this, arrayOf(c, "Nurse"))
    SetDepartment()(this, arrayOf(c, "Ward 3"))
    SetPhoneticCompanyName()(this, arrayOf(c, null))
    assertEquals("Dr", c.prefix.get())
    assertEquals("Jr", getSuffix(c))
    assertEquals("an", getPhoneticGivenName(c))
    assertEquals("Nurse", GetJobTitle()(this, arrayOf(c)))
    assertEquals("Ward 3", c.department.get())
    assertNull(GetPhoneticCompanyName()(this, arrayOf(c)))

    // updateContact replaces the fields as a whole: fields missing from the record, such as suffix
    // and job title, read back as null afterwards.
    c.updateContact(CreateContactRecord(givenName = "Ann", phoneticMiddleName = "lee", note = "call after 6"))
    assertEquals("Ann", getGivenName(c))
    assertEquals("lee", getPhoneticMiddleName(c))
    assertEquals("call after 6", GetNote()(this, arrayOf(c)))
    assertNull(getSuffix(c))
    assertNull(GetJobTitle()(this, arrayOf(c)))
    assertEquals(Contact::class, ContactClassType())
  }
}
