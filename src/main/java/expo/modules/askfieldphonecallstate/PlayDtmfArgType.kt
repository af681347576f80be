/*
 * Returns the reflected KType for String each time it is invoked.
 */
package expo.modules.askfieldphonecallstate

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object PlayDtmfArgType : () -> KType {
  override fun invoke() = typeOf<String>()
}
