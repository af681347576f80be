// Stand-in for the geolocation module's one-shot location callback (a merged lambda class; index picks its body).
package unnamed;

public final class SingleLocationCallback extends LocationResultCallback {
   public final LocationModule2 module;
   public final int index;
   public final CallbackHolder callbacks;

   public SingleLocationCallback(LocationModule2 module, int index, CallbackHolder callbacks) {
      this.module = module;
      this.index = index;
      this.callbacks = callbacks;
   }
}
