// Stand-in for Play Services' LocationRequest.Builder: an unset (-1) fastest interval means the interval itself.
package unnamed;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestBuilder {
   public final long interval;
   public int priority = 102;
   public long minUpdateInterval = -1L;
   public float minDistance;
   public long maxUpdateAge = -1L;

   public LocationRequestBuilder(long interval) {
      this.interval = interval;
   }

   public LocationRequestBuilder setMaxUpdateAge(long maxUpdateAge) {
      this.maxUpdateAge = maxUpdateAge;
      return this;
   }

   public LocationRequestBuilder setFastestInterval(long minUpdateInterval) {
      this.minUpdateInterval = minUpdateInterval;
      return this;
   }

   /**
    * Negative distances are accepted here, whereas the Play Services builder rejects them with an
    * IllegalArgumentException.
    */
   public LocationRequestBuilder setMinDistance(float minDistance) {
      this.minDistance = minDistance;
      return this;
   }

   public LocationRequest build() {
      return new LocationRequest(priority, interval, minUpdateInterval == -1L ? interval : minUpdateInterval, minDistance, maxUpdateAge);
   }
}
