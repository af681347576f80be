// Stand-in for react-native-screens' event-name contract.
package unnamed;

public interface Eventful {
    String getEventName();
}
