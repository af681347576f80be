// Stand-in for react-native-screens' screen view: its event dispatcher and its pending-transition flags.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.react.uimanager.events.EventDispatcher;

public class ScreenView extends FrameLayout {
   public EventDispatcher eventDispatcher;
   public boolean transitionPending;
   public boolean transitioning;

   public ScreenView(Context context) {
      super(context);
   }

   public EventDispatcher getReactEventDispatcher() {
      return eventDispatcher;
   }

   /** Engine side of a finished transition (layout updates); nothing to redo here. */
   public static void onTransitionFinished(ScreenView screen) {
   }
}
