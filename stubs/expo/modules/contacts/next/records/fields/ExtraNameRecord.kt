// Stand-in for expo-contacts' ExtraNameRecord (next API): a contact's extra name, New before it is stored, Existing once it has an id.
package expo.modules.contacts.next.records.fields

sealed class ExtraNameRecord {
  data class New(val label: String?, val name: String) : ExtraNameRecord()
  data class Existing(val id: String, val label: String?, val name: String) : ExtraNameRecord()
}
