// Stand-in for expo-video's IntervalUpdateClock: only the shrunk build's lambda body c().
package expo.modules.video;

public final class IntervalUpdateClock {
    public static Object c(IntervalUpdateClock c) {
        return null;
    }
}
