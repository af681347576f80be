// Stand-in for expo-video's VideoCache: only the shrunk build's lambda bodies a() and b().
package expo.modules.video;

import java.io.File;

public final class VideoCache {
    public static Object a(File f) {
        return null;
    }
    public static Object b(File f) {
        return null;
    }
}
