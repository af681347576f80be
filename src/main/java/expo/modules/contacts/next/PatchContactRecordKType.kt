/*
 * Each invocation yields the non-null KType of PatchContactRecord, not its class object.
 */
package expo.modules.contacts.next

import expo.modules.contacts.next.records.contact.PatchContactRecord

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object PatchContactRecordKType : () -> KType {
  override fun invoke() = typeOf<PatchContactRecord>()
}
