// Stand-in for react-native-screens' animation type: ordinal 0 enter, ordinal 1 exit.
package unnamed;

public enum TransitionType {
   ENTER,
   EXIT
}
