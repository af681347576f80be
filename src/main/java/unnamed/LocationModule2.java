/*
 * Geolocation module for React Native built on a fused location client and a settings client.
 * getCurrentLocation with no current activity sends a one-shot request through requestLocation.
 * With an activity, it asks for the last known location, queues the listener for the main thread,
 * and registers that listener with a stop callback held by a headless lifecycle fragment that is
 * cached per activity. watchPosition keeps a single watch callback, which stopWatching removes
 * from the client. requestLocation builds a location request, checks the device's location
 * settings, and passes the request and callback to the listeners for that check.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.gms.location.LocationRequest;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class LocationModule2 extends BaseLocationManager {
   /**
    * Must be set before getCurrentLocation runs with an activity, and before stopWatching runs
    * with an active watch.
    */
   public FusedLocationClient locationClient;
   /**
    * Must be set before requestLocation, which every path except the last-location path reaches.
    */
   public LocationSettingsClient settingsClient;
   public WatchLocationCallback locationCallback;
   /**
    * Replaced on each activity-less getCurrentLocation call, so only the latest one-shot callback
    * stays referenced here.
    */
   public SingleLocationCallback lastCallback;

   public LocationModule2(ReactApplicationContext context) {
      super(context);
   }

   @Override
   public final void getCurrentLocation(ReadableMap options, Callback success, Callback error) {
      // Parsed here only for the last-location listener; the activity-less branch passes the raw
      // map, and requestLocation parses it again.
      LocationOptions locationOptions = LocationOptions.fromReactMap(options);
      Activity activity = reactContext.getCurrentActivity();
      if(activity == null) {
         CallbackHolder callbacks = new CallbackHolder(0);
         callbacks.success = success;
         callbacks.error = error;
         this.lastCallback = new SingleLocationCallback(this, 0, callbacks);
         this.requestLocation(options, this.lastCallback, error);
      } else {
         TaskImpl task = this.locationClient.getLastLocation();
         LastLocationListener listener = new LastLocationListener(this, locationOptions, success, error, options);
         // getClass() only forces a NullPointerException here if task is null.
         task.getClass();
         // The listener is wrapped for main-thread delivery and queued on the task; this same
         // entry is later handed to the stop callback.
         SuccessListenerEntry lifecycleCallback = new SuccessListenerEntry(TaskExecutors.MAIN_THREAD, listener);
         task.listenerQueue.add(lifecycleCallback);

         // Reuse the activity's lifecycle fragment, or attach a new one, to tie the listener to the activity.
         LifecycleFragment fragment;
         // A FragmentActivity uses the support fragment manager and any other activity uses the
         // framework one; both keep a per-activity WeakHashMap of weak references, so the cache
         // holds neither the activity nor the fragment alive.
         if(activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity)activity;
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            WeakHashMap fragments = SupportLifecycleFragmentImpl.fragmentsByActivity;
            Reference reference = (WeakReference)fragments.get(fragmentActivity);
            if(reference == null || (fragment = (SupportLifecycleFragmentImpl)reference.get()) == null) {
               SupportLifecycleFragmentImpl supportFragment;
               try {
                  // On a cache miss or a cleared reference, the code falls back to looking the
                  // fragment up by tag.
                  supportFragment = (SupportLifecycleFragmentImpl)supportFragmentManager.findFragmentByTag("SLifecycleFragmentImpl");
                  fragment = supportFragment;
               } catch (ClassCastException e) {
                  LogUtil.logError("Fragment with tag SLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
                  // Returning here leaves the listener queued, but it is never registered with a
                  // stop callback and the task is never flushed.
                  return;
               }

               // A fragment that is being removed is not reused; a new one is added under the same
               // tag.
               if(fragment == null || supportFragment.isRemoving()) {
                  supportFragment = new SupportLifecycleFragmentImpl();
                  fragment = supportFragment;
                  BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                  transaction.doAddOp(0, supportFragment, "SLifecycleFragmentImpl", 1);
                  transaction.h(true, true);
               }

               fragments.put(fragmentActivity, new WeakReference<>(fragment));
            }
         } else {
            WeakHashMap fragments = LifecycleFragmentImpl.fragmentsByActivity;
            Reference reference = (WeakReference)fragments.get(activity);
            if(reference == null || (fragment = (LifecycleFragmentImpl)reference.get()) == null) {
               LifecycleFragmentImpl frameworkFragment;
               try {
                  frameworkFragment = (LifecycleFragmentImpl)activity.getFragmentManager().findFragmentByTag("LifecycleFragmentImpl");
               } catch (ClassCastException e) {
                  LogUtil.logError("Fragment with tag LifecycleFragmentImpl is not a LifecycleFragmentImpl", e);
                  return;
               }

               if(frameworkFragment == null || frameworkFragment.isRemoving()) {
                  frameworkFragment = new LifecycleFragmentImpl();
                  // commitAllowingStateLoss lets the add go through even after the activity has
                  // saved its state.
                  activity.getFragmentManager().beginTransaction().add(frameworkFragment, "LifecycleFragmentImpl").commitAllowingStateLoss();
               }

               fragment = frameworkFragment;
               fragments.put(activity, new WeakReference<>(fragment));
            }
         }

         TaskOnStopCallback onStopCallback;
         // The fragment's existing stop callback is reused, or a new one is created, while holding
         // the fragment's lock.
         synchronized(fragment) {
            onStopCallback = fragment.getCallbackOrNull("TaskOnStopCallback", TaskOnStopCallback.class);
            if(onStopCallback == null) {
               onStopCallback = new TaskOnStopCallback(fragment);
            }
         }

         synchronized(onStopCallback.listeners) {
            // Holding the entry weakly means the stop callback does not keep the listener alive.
            onStopCallback.listeners.add(new WeakReference(lifecycleCallback));
         }

         // Runs last, after the listener entry is both queued and registered with the stop
         // callback.
         task.flushIfComplete();
      }
   }

   @Override
   public final void watchPosition(ReadableMap options) {
      // The previous watch callback is removed before it is replaced, so one watch runs at a time.
      this.stopWatching();
      // The callback is stored so stopWatching can remove it later; watches pass a null error
      // callback.
      this.locationCallback = new WatchLocationCallback(this);
      this.requestLocation(options, this.locationCallback, null);
   }

   @Override
   public final void stopWatching() {
      // The field is not cleared, so a second call removes the same callback again.
      WatchLocationCallback callback = this.locationCallback;
      if(callback != null) {
         this.locationClient.removeLocationUpdates(callback);
      }
   }

   public final void requestLocation(ReadableMap options, LocationResultCallback callback, Callback error) {
      LocationOptions locationOptions = LocationOptions.fromReactMap(options);
      LocationRequestBuilder locationRequestBuilder = new LocationRequestBuilder(locationOptions.interval);
      // highAccuracy selects 100, otherwise 104; checkPriority validates the value before it is
      // stored.
      int priority = locationOptions.highAccuracy?100:104;

      PriorityChecks.checkPriority(priority);
      locationRequestBuilder.priority = priority;
      locationRequestBuilder.setMaxUpdateAge((long)locationOptions.maximumAge);
      int fastestInterval = locationOptions.fastestInterval;
      // A negative value leaves the builder's default in place; for example -1 is skipped while 0
      // is applied. distanceFilter below follows the same rule.
      if(fastestInterval >= 0) {
         locationRequestBuilder.setFastestInterval(fastestInterval);
      }

      float minDistance = locationOptions.distanceFilter;
      if(minDistance >= 0.0F) {
         locationRequestBuilder.setMinDistance(minDistance);
      }

      LocationRequest locationRequest = locationRequestBuilder.build();
      ArrayList locationRequests = new ArrayList();
      locationRequests.add(locationRequest);
      // The settings check covers only this one request.
      SettingsRequest locationSettingsRequest = new SettingsRequest(locationRequests, false, false);
      TaskImpl task = this.settingsClient.checkLocationSettings(locationSettingsRequest);
      // If the settings check succeeds, the success listener gets the built request and the result
      // callback; the failure listener also gets error, which is null for watches.
      IndexedSuccessListener onSuccessListener = new IndexedSuccessListener(9, this, locationRequest, callback);
      task.getClass();
      task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onSuccessListener);
      task.addOnFailureListener(new IndexedFailureListener(this, locationRequest, callback, error, 3));
   }
}
