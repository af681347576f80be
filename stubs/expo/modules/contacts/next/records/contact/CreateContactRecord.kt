// Stand-in for expo-contacts' CreateContactRecord (next API): a contact's text fields, as given to create or fully update one.
package expo.modules.contacts.next.records.contact

data class CreateContactRecord(
  val givenName: String? = null,
  val phoneticGivenName: String? = null,
  val phoneticMiddleName: String? = null,
  val prefix: String? = null,
  val suffix: String? = null,
  val jobTitle: String? = null,
  val department: String? = null,
  val phoneticCompanyName: String? = null,
  val note: String? = null
)
