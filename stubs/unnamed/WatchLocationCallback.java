// Stand-in for the geolocation module's watch callback, which forwards updates to JS as events.
package unnamed;

public final class WatchLocationCallback extends LocationResultCallback {
   public final LocationModule2 module;

   public WatchLocationCallback(LocationModule2 module) {
      this.module = module;
   }
}
