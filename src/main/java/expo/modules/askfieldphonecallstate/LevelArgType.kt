/*
 * Returns the reflected KType for Double each time it is invoked.
 */
package expo.modules.askfieldphonecallstate

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object LevelArgType : () -> KType {
  override fun invoke() = typeOf<Double>()
}
