// Stand-in for expo-video's VideoSource: only the shrunk build's lambda bodies a() and b().
package expo.modules.video.records;

public final class VideoSource {
    public static Object a(String s) {
        return null;
    }
    public static Object b(String s) {
        return null;
    }
}
