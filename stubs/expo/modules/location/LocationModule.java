// Stand-in for expo-location's LocationModule: only the shrunk build's lambda body c().
package expo.modules.location;

public final class LocationModule {
    public static Object c(LocationModule m) {
        return null;
    }
}
