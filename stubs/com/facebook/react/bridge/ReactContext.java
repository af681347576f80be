// Stand-in for React Native's ReactContext: the app context that also knows the current (resumed) activity.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;

public class ReactContext extends ContextWrapper {
   private WeakReference<Activity> currentActivity;

   public ReactContext(Context base) {
      super(base);
   }

   public void onHostResume(Activity activity) {
      currentActivity = activity == null ? null : new WeakReference<>(activity);
   }

   public Activity getCurrentActivity() {
      return currentActivity == null ? null : currentActivity.get();
   }
}
