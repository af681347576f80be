// Stand-in for react-native-screens' screen lifecycle events (will/did appear, will/did disappear), told apart by their event code.
package unnamed;

import com.facebook.react.uimanager.events.Event;

public final class ScreenTransitionEvent extends Event {
   public final int code;

   public ScreenTransitionEvent(int surfaceId, int viewTag, int code) {
      super(surfaceId, viewTag);
      this.code = code;
   }
}
