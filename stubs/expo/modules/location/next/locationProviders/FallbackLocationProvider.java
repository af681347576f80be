// Stand-in for expo-location's FallbackLocationProvider: only the shrunk build's lambda body a().
package expo.modules.location.next.locationProviders;

public final class FallbackLocationProvider {
    public static Object a(LocationProvider p) {
        return null;
    }
}
