// Stand-in for reanimated's event payload (a cast target only).
package unnamed;

public class EventPayload {
}
