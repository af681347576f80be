// Stand-in for react-native-screens' lifecycle-name contract.
package unnamed;

public interface Named {
    String getLifecycleName();
}
