// Stand-in for expo-contacts' RelationRecord (next API): a contact's relation, New before it is stored, Existing once it has an id.
package expo.modules.contacts.next.records.fields

sealed class RelationRecord {
  data class New(val label: String?, val name: String) : RelationRecord()
  data class Existing(val id: String, val label: String?, val name: String) : RelationRecord()
}
