// Stand-in for React Native's UIManagerHelper: no Fabric surface exists here, so every view reports React Native's "no surface" id.
package com.facebook.react.uimanager;

import android.view.View;

public class UIManagerHelper {
   public static int getSurfaceId(View view) {
      return -1;
   }
}
