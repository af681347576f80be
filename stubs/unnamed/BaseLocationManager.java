// Stand-in for the React Native geolocation library's base location manager: holds the React context and names the module's jobs.
package unnamed;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public abstract class BaseLocationManager {
   public final ReactApplicationContext reactContext;

   protected BaseLocationManager(ReactApplicationContext reactContext) {
      this.reactContext = reactContext;
   }

   public abstract void getCurrentLocation(ReadableMap options, Callback success, Callback error);

   public abstract void watchPosition(ReadableMap options);

   public abstract void stopWatching();
}
