// Stand-in for react-native-screens' screen fragment as transition holder: its screen and the last transition progress it was given.
package unnamed;

import android.view.View;

public class TransitionCoordinator {
   public View screen;
   public float progress = -1.0F;
   public boolean closing;
   public boolean goingForward;

   public TransitionCoordinator(View screen) {
      this.screen = screen;
   }

   public void dispatchTransitionProgress(float progress, boolean closing, boolean goingForward) {
      this.progress = progress;
      this.closing = closing;
      this.goingForward = goingForward;
   }
}
