// Stand-in for Play Services' LocationRequest: the settings of one location request.
package com.google.android.gms.location;

public final class LocationRequest {
   public final int priority;
   public final long intervalMillis;
   public final long minUpdateIntervalMillis;
   public final float minUpdateDistanceMeters;
   public final long maxUpdateAgeMillis;

   /**
    * Stores the values unchecked, unlike Play Services, whose LocationRequest.Builder rejects a
    * negative interval.
    */
   public LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis, float minUpdateDistanceMeters, long maxUpdateAgeMillis) {
      this.priority = priority;
      this.intervalMillis = intervalMillis;
      this.minUpdateIntervalMillis = minUpdateIntervalMillis;
      this.minUpdateDistanceMeters = minUpdateDistanceMeters;
      this.maxUpdateAgeMillis = maxUpdateAgeMillis;
   }
}
