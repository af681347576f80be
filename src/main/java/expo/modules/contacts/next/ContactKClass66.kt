package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object ContactKClass66 : () -> KType {
  /**
   * Non-nullable Contact type, so this type does not admit null.
   */
  override fun invoke() = typeOf<expo.modules.contacts.next.Contact>()
}
