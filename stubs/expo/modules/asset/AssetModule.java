// Stand-in for expo-asset's AssetModule: only the shrunk build's lambda body b().
package expo.modules.asset;

public final class AssetModule {
    public static Object b(Byte b) {
        return null;
    }
}
