// Stand-in for react-native-screens' animation listener state, in the order the listener's ordinals expect.
package unnamed;

public enum TransitionState {
   INITIALIZED,
   START_DISPATCHED,
   END_DISPATCHED
}
