package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object ContactKClass64 : () -> KType {
  /**
   * Yields the non-nullable Contact type; typeOf keeps nullability in the KType.
   */
  override fun invoke() = typeOf<expo.modules.contacts.next.Contact>()
}
