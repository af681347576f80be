package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object PatchContactRecordKClass7 : () -> KType {
  /**
   * Non-nullable PatchContactRecord; typeOf keeps nullability and type arguments.
   */
  override fun invoke() = typeOf<expo.modules.contacts.next.records.contact.PatchContactRecord>()
}
