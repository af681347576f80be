// Stand-in for expo-image's BlurhashModelLoader: only the shrunk build's lambda body a().
package expo.modules.image.blurhash;

public final class BlurhashModelLoader {
    public static Object a(String s) {
        return null;
    }
}
