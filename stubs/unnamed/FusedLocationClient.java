// Stand-in for Play Services' fused location client: the device's last known location and the registered update requests.
package unnamed;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import java.util.LinkedHashMap;

public class FusedLocationClient {
   public Location lastLocation;
   public final LinkedHashMap<LocationResultCallback, LocationRequest> requests = new LinkedHashMap<>();

   public TaskImpl getLastLocation() {
      return TaskImpl.completed(lastLocation, null);
   }

   public void requestLocationUpdates(LocationRequest request, LocationResultCallback callback, Looper looper) {
      requests.put(callback, request);
   }

   public void removeLocationUpdates(LocationResultCallback callback) {
      requests.remove(callback);
   }
}
