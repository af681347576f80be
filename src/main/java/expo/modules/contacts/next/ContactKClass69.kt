package expo.modules.contacts.next

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object ContactKClass69 : () -> KType {
  /**
   * Same non-nullable Contact type as the other Contact type objects.
   */
  override fun invoke() = typeOf<expo.modules.contacts.next.Contact>()
}
