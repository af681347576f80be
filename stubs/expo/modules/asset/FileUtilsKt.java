// Stand-in for expo-asset's FileUtilsKt: only the shrunk build's lambda body a().
package expo.modules.asset;

public final class FileUtilsKt {
    public static Object a(Byte b) {
        return null;
    }
}
