// Stand-in for Play Services' LocationCallback: what location updates are delivered to.
package unnamed;

public abstract class LocationResultCallback {
}
