// Stand-in for the geolocation module's last-location listener: a recent enough fix goes to success, else a fresh fix is requested.
package unnamed;

import android.location.Location;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

import java.util.function.Consumer;

public final class LastLocationListener implements Consumer<Location> {
   final LocationModule2 module;
   final LocationOptions locationOptions;
   final Callback success;
   final Callback error;
   final ReadableMap options;

   public LastLocationListener(LocationModule2 module, LocationOptions locationOptions, Callback success, Callback error, ReadableMap options) {
      this.module = module;
      this.locationOptions = locationOptions;
      this.success = success;
      this.error = error;
      this.options = options;
   }

   @Override
   public void accept(Location location) {
      if(location != null && (double)(System.currentTimeMillis() - location.getTime()) < locationOptions.maximumAge) {
         success.invoke(location);
      } else {
         CallbackHolder callbacks = new CallbackHolder(0);
         callbacks.success = success;
         callbacks.error = error;
         module.lastCallback = new SingleLocationCallback(module, 0, callbacks);
         module.requestLocation(options, module.lastCallback, error);
      }
   }
}
