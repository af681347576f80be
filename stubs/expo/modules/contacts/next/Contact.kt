// Stand-in for expo-contacts' Contact (next API): one contact kept in memory, its text fields and its record lists.
package expo.modules.contacts.next

import expo.modules.contacts.next.records.contact.CreateContactRecord
import expo.modules.contacts.next.records.fields.EmailRecord
import expo.modules.contacts.next.records.fields.ExtraNameRecord
import expo.modules.contacts.next.records.fields.PhoneRecord
import expo.modules.contacts.next.records.fields.RelationRecord

class Contact {
  class Field {
    private var value: String? = null
    suspend fun get() = value
    suspend fun set(value: String?) { this.value = value }
  }

  /** Records of one kind; an added record gets the next id, update and delete find a record by its id. */
  class Records<N, E>(private val idOf: (E) -> String, private val existing: (String, N) -> E) {
    private val items = mutableListOf<E>()
    private var lastId = 0
    suspend fun getAll(): List<E> = items.toList()
    suspend fun add(new: N): E = existing((++lastId).toString(), new).also { items += it }
    suspend fun update(record: E): Boolean {
      val i = items.indexOfFirst { idOf(it) == idOf(record) }
      if (i >= 0) items[i] = record
      return i >= 0
    }
    suspend fun delete(record: E): Boolean = items.removeAll { idOf(it) == idOf(record) }
  }

  val givenName = Field()
  val phoneticGivenName = Field()
  val phoneticMiddleName = Field()
  val prefix = Field()
  val suffix = Field()
  val jobTitle = Field()
  val department = Field()
  val phoneticCompanyName = Field()
  val note = Field()

  val phones = Records<PhoneRecord.New, PhoneRecord.Existing>({ it.id }) { id, n -> PhoneRecord.Existing(id, n.label, n.number) }
  val emails = Records<EmailRecord.New, EmailRecord.Existing>({ it.id }) { id, n -> EmailRecord.Existing(id, n.label, n.address) }
  val extraNames = Records<ExtraNameRecord.New, ExtraNameRecord.Existing>({ it.id }) { id, n -> ExtraNameRecord.Existing(id, n.label, n.name) }
  val relations = Records<RelationRecord.New, RelationRecord.Existing>({ it.id }) { id, n -> RelationRecord.Existing(id, n.label, n.name) }

  /** Replaces every text field with the record's (absent ones become null). */
  suspend fun update(record: CreateContactRecord) {
    givenName.set(record.givenName)
    phoneticGivenName.set(record.phoneticGivenName)
    phoneticMiddleName.set(record.phoneticMiddleName)
    prefix.set(record.prefix)
    suffix.set(record.suffix)
    jobTitle.set(record.jobTitle)
    department.set(record.department)
    phoneticCompanyName.set(record.phoneticCompanyName)
    note.set(record.note)
  }
}
