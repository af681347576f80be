// Stand-in for the React Native geolocation library's location options, read from the JS options object.
package unnamed;

import com.facebook.react.bridge.ReadableMap;

public final class LocationOptions {
   public final int interval;
   public final int fastestInterval;
   public final double maximumAge;
   public final boolean highAccuracy;
   public final float distanceFilter;

   private LocationOptions(int interval, int fastestInterval, double maximumAge, boolean highAccuracy, float distanceFilter) {
      this.interval = interval;
      this.fastestInterval = fastestInterval;
      this.maximumAge = maximumAge;
      this.highAccuracy = highAccuracy;
      this.distanceFilter = distanceFilter;
   }

   public static LocationOptions fromReactMap(ReadableMap map) {
      int interval = map.hasKey("interval") ? map.getInt("interval") : 10000;
      int fastestInterval = map.hasKey("fastestInterval") ? map.getInt("fastestInterval") : -1;
      double maximumAge = map.hasKey("maximumAge") ? map.getDouble("maximumAge") : Double.POSITIVE_INFINITY;
      boolean highAccuracy = map.hasKey("enableHighAccuracy") && map.getBoolean("enableHighAccuracy");
      float distanceFilter = map.hasKey("distanceFilter") ? (float)map.getDouble("distanceFilter") : 100.0F;
      return new LocationOptions(interval, fastestInterval, maximumAge, highAccuracy, distanceFilter);
   }
}
