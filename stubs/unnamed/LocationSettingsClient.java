// Stand-in for Play Services' location settings client: here the device's location settings always satisfy the request.
package unnamed;

public class LocationSettingsClient {
   public TaskImpl checkLocationSettings(SettingsRequest request) {
      return TaskImpl.completed(request, null);
   }
}
