// Stand-in for expo-contacts' PhoneRecord (next API): a contact's phone, New before it is stored, Existing once it has an id.
package expo.modules.contacts.next.records.fields

sealed class PhoneRecord {
  data class New(val label: String?, val number: String) : PhoneRecord()
  data class Existing(val id: String, val label: String?, val number: String) : PhoneRecord()
}
