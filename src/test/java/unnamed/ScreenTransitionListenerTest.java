/*
 * Drives a ScreenTransitionListener by hand through animator start and end callbacks and records
 * the codes of the transition events sent to the holder's screen. The checks show that each
 * animation sends one start event and one end event. They also show that progress in the
 * TransitionCoordinator goes from -1 to 0 to 1, and that on end the listener detaches from the
 * animator and clears the top screen's transition flags.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;

import com.swmansion.rnscreens.ScreenStackFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenTransitionListenerTest {
   @Test
   public void dispatchesStartAndEndOnceWithProgress() {
      ScreenView screen = new ScreenView(RuntimeEnvironment.getApplication());
      List<Integer> codes = new ArrayList<>();
      screen.eventDispatcher = event -> codes.add(((ScreenTransitionEvent)event).code);
      ScreenStackFragment fragment = new ScreenStackFragment();
      fragment.topScreen = new ScreenView(RuntimeEnvironment.getApplication());
      fragment.topScreen.transitionPending = fragment.topScreen.transitioning = true;
      TransitionCoordinator holder = new TransitionCoordinator(screen);
      ValueAnimator animator = new ValueAnimator();
      ScreenTransitionListener exit = new ScreenTransitionListener(fragment, holder, TransitionType.EXIT);
      animator.addListener(exit);

      // An end with no start before it sends nothing and leaves progress at -1.
      exit.onAnimationEnd(animator);
      assertEquals(List.of(), codes);
      assertEquals(-1.0F, holder.progress, 0.0F);
      exit.onAnimationStart(animator);
      // A repeated start is ignored, so only one start event is sent.
      exit.onAnimationStart(animator);
      assertEquals(List.of(19), codes);
      assertEquals(0.0F, holder.progress, 0.0F);
      assertTrue(holder.closing && holder.goingForward);
      exit.onAnimationEnd(animator);
      assertEquals(List.of(19, 16), codes);
      assertEquals(1.0F, holder.progress, 0.0F);
      assertFalse(fragment.topScreen.transitionPending || fragment.topScreen.transitioning);
      assertNull(animator.getListeners());
      fragment.topScreen.transitionPending = true;
      // Once the listener has finished, a further end sends no event and does not clear
      // transitionPending again.
      exit.onAnimationEnd(animator);
      assertTrue(fragment.topScreen.transitionPending);
      assertEquals(List.of(19, 16), codes);

      // An enter listener sends its own pair of codes and leaves closing false.
      ScreenTransitionListener enter = new ScreenTransitionListener(fragment, holder, TransitionType.ENTER);
      enter.onAnimationStart(animator);
      assertFalse(holder.closing);
      enter.onAnimationEnd(animator);
      assertEquals(List.of(19, 16, 18, 15), codes);
   }
}
