// Stand-in for expo-video's CacheVariantIndex: only the shrunk build's lambda body b().
package expo.modules.video.cache;

public final class CacheVariantIndex {
    public static Object b(Byte b) {
        return null;
    }
}
