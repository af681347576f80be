// Stand-in for the Expo runtime's Promise (expo-modules-core): the JS promise a module function settles; the host hands it in as the body's last argument.
package expo.modules.kotlin

interface Promise {
  fun resolve(value: Any?)
}
