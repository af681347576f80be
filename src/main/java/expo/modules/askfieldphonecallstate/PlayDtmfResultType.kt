/*
 * Returns the reflected KType for Boolean each time it is invoked.
 */
package expo.modules.askfieldphonecallstate

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object PlayDtmfResultType : () -> KType {
  override fun invoke() = typeOf<Boolean>()
}
