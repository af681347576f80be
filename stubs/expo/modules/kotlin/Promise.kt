// Stand-in for the Expo runtime's Promise (expo-modules-core): the JS promise a module function's body resolves.
package expo.modules.kotlin

interface Promise {
  fun resolve(value: Any?)
}
