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
    SetJobTitle68()(this, arrayOf(c, "Nurse"))
    SetDepartment63()(this, arrayOf(c, "Ward 3"))
    SetPhoneticCompanyName73()(this, arrayOf(c, null))
    assertEquals("Dr", c.prefix.get())
    assertEquals("Jr", getSuffix(c))
    assertEquals("an", getPhoneticGivenName(c))
    assertEquals("Nurse", GetJobTitle65()(this, arrayOf(c)))
    assertEquals("Ward 3", c.department.get())
    assertNull(GetPhoneticCompanyName70()(this, arrayOf(c)))

    c.updateContact(CreateContactRecord(givenName = "Ann", phoneticMiddleName = "lee", note = "call after 6"))
    assertEquals("Ann", ContactsNextModuleDefinitionLambda87Lambda83InlinedCoroutine15(c))
    assertEquals("lee", getPhoneticMiddleName(c))
    assertEquals("call after 6", GetNote75()(this, arrayOf(c)))
    assertNull(getSuffix(c))
    assertNull(GetJobTitle65()(this, arrayOf(c)))
    assertEquals(Contact::class, ContactClassType())
  }
}
