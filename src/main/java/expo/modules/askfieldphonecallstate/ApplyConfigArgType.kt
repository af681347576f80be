/*
 * Returns the reflected KType for a string-keyed map of nullable values each time it is invoked.
 */
package expo.modules.askfieldphonecallstate

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object ApplyConfigArgType : () -> KType {
  override fun invoke() = typeOf<Map<String, Any?>>()
}
