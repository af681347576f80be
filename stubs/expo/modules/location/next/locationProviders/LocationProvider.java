// Stand-in for expo-location's LocationProvider (a cast target only).
package expo.modules.location.next.locationProviders;

public interface LocationProvider {
}
