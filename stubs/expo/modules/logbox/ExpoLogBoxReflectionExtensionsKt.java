// Stand-in for expo-log-box's reflection extensions: only the shrunk build's lambda body a().
package expo.modules.logbox;

public final class ExpoLogBoxReflectionExtensionsKt {
    public static Object a(Object o) {
        return null;
    }
}
