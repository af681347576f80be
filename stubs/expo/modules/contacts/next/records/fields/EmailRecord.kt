// Stand-in for expo-contacts' EmailRecord (next API): a contact's email, New before it is stored, Existing once it has an id.
package expo.modules.contacts.next.records.fields

sealed class EmailRecord {
  data class New(val label: String?, val address: String) : EmailRecord()
  data class Existing(val id: String, val label: String?, val address: String) : EmailRecord()
}
