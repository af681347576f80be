/*
 * Function object handing out the Expo Promise class, typed as KClass<*>, on each call.
 */
package expo.modules.contacts.next

import expo.modules.kotlin.Promise

import kotlin.reflect.KClass

object PromiseTypeProvider5 : () -> KClass<*> {
  override fun invoke() = Promise::class
}
