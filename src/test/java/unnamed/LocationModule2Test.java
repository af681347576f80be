/*
 * Runs the location module against the FusedLocationClient and LocationSettingsClient put into its
 * fields, and checks which requests reach the client and which callbacks answer. The client keeps
 * its requests keyed by callback, so a test can see which callbacks are registered and with what
 * request. success appends its first argument to results, and idle() runs main-looper work before
 * asserting.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Location;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationModule2Test {
   private final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
   private final LocationModule2 module = new LocationModule2(context);
   private final FusedLocationClient client = new FusedLocationClient();
   private final List<Object> results = new ArrayList<>();
   private final Callback success = args -> results.add(args[0]);

   {
      module.locationClient = client;
      module.settingsClient = new LocationSettingsClient();
   }

   private void idle() {
      shadowOf(Looper.getMainLooper()).idle();
   }

   @Test
   public void getCurrentLocationWithoutActivityRequestsFreshFix() {
      Callback error = args -> {};
      module.getCurrentLocation(JavaOnlyMap.of(), success, error);
      idle();
      SingleLocationCallback callback = module.lastCallback;
      // Without a current activity the module registers a single-shot callback holding both given
      // callbacks, as the client's only request.
      assertSame(success, callback.callbacks.success);
      assertSame(error, callback.callbacks.error);
      assertEquals(Set.of(callback), client.requests.keySet());
   }

   @Test
   public void getCurrentLocationWithActivityTiesLastLocationToOneLifecycleFragment() {
      client.lastLocation = new Location("gps");
      // Stamped with the current time; both calls below are answered with this last location.
      client.lastLocation.setTime(System.currentTimeMillis());
      Activity activity = Robolectric.setupActivity(Activity.class);
      context.onHostResume(activity);
      module.getCurrentLocation(JavaOnlyMap.of(), success, null);
      module.getCurrentLocation(JavaOnlyMap.of(), success, null);
      idle();
      assertEquals(List.of(client.lastLocation, client.lastLocation), results);
      LifecycleFragmentImpl fragment = LifecycleFragmentImpl.fragmentsByActivity.get(activity).get();
      assertSame(fragment, activity.getFragmentManager().findFragmentByTag("LifecycleFragmentImpl"));
      // One fragment per activity is found by tag and reused; each call adds its listener to the
      // same stop callback.
      assertEquals(2, fragment.getCallbackOrNull("TaskOnStopCallback", TaskOnStopCallback.class).listeners.size());
      LifecycleFragmentImpl.fragmentsByActivity.clear();
      // After the cache map is cleared the next call recovers the same fragment and puts it back
      // in the map.
      module.getCurrentLocation(JavaOnlyMap.of(), success, null);
      assertSame(fragment, LifecycleFragmentImpl.fragmentsByActivity.get(activity).get());

      FragmentActivity fragmentActivity = Robolectric.setupActivity(FragmentActivity.class);
      context.onHostResume(fragmentActivity);
      module.getCurrentLocation(JavaOnlyMap.of(), success, null);
      // A FragmentActivity gets a support fragment instead, under its own tag, with the same
      // recovery after clearing.
      SupportLifecycleFragmentImpl support = SupportLifecycleFragmentImpl.fragmentsByActivity.get(fragmentActivity).get();
      assertSame(support, fragmentActivity.getSupportFragmentManager().findFragmentByTag("SLifecycleFragmentImpl"));
      SupportLifecycleFragmentImpl.fragmentsByActivity.clear();
      module.getCurrentLocation(JavaOnlyMap.of(), success, null);
      assertSame(support, SupportLifecycleFragmentImpl.fragmentsByActivity.get(fragmentActivity).get());
      idle();
      // The two earlier answers plus the three calls since make five.
      assertEquals(5, results.size());
   }

   @Test
   public void newWatchReplacesEarlierOneAndStopWatchingRemovesIt() {
      module.watchPosition(JavaOnlyMap.of());
      idle();
      module.watchPosition(JavaOnlyMap.of());
      idle();
      // The second watch replaces the first, leaving only the module's current callback
      // registered; stopWatching then removes it.
      assertEquals(Set.of(module.locationCallback), client.requests.keySet());
      module.stopWatching();
      assertEquals(Set.of(), client.requests.keySet());
   }

   @Test
   public void requestFollowsOptions() {
      WatchLocationCallback high = new WatchLocationCallback(module), low = new WatchLocationCallback(module);
      // enableHighAccuracy yields priority 100 and its absence 104; negative fastestInterval and
      // distanceFilter become 0, and maximumAge 2000.0 becomes a 2000 ms maximum update age.
      module.requestLocation(JavaOnlyMap.of("enableHighAccuracy", true, "interval", 5000, "fastestInterval", 0, "distanceFilter", 5.0, "maximumAge", 2000.0), high, null);
      module.requestLocation(JavaOnlyMap.of("interval", 5000, "fastestInterval", -1, "distanceFilter", -1.0), low, null);
      idle();
      LocationRequest h = client.requests.get(high), l = client.requests.get(low);
      assertEquals(List.of(100, 5000L, 0L, 5.0F, 2000L), List.of(h.priority, h.intervalMillis, h.minUpdateIntervalMillis, h.minUpdateDistanceMeters, h.maxUpdateAgeMillis));
      assertEquals(List.of(104, 5000L, 0.0F), List.of(l.priority, l.minUpdateIntervalMillis, l.minUpdateDistanceMeters));
   }
}
