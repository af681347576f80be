// Stand-in for expo-video's IgnoreSameSet: only the shrunk build's lambda body a().
package expo.modules.video.delegates;

public final class IgnoreSameSet {
    public static Object a(Object o) {
        return null;
    }
}
