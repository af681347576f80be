// Stand-in for the geolocation module's settings-check success listener (a merged lambda class; index 9): requests the updates.
package unnamed;

import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import java.util.function.Consumer;

public final class IndexedSuccessListener implements Consumer<Object> {
   final int index;
   final LocationModule2 module;
   final LocationRequest request;
   final LocationResultCallback callback;

   public IndexedSuccessListener(int index, LocationModule2 module, LocationRequest request, LocationResultCallback callback) {
      this.index = index;
      this.module = module;
      this.request = request;
      this.callback = callback;
   }

   @Override
   public void accept(Object settingsResponse) {
      module.locationClient.requestLocationUpdates(request, callback, Looper.getMainLooper());
   }
}
