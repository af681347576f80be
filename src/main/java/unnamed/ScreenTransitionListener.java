/*
 * Animator listener for a screen stack fragment that sends React at most one start event and one
 * end event per transition, along with progress values of 0 and 1. The transitionState field moves
 * forward only, from INITIALIZED to START_DISPATCHED to END_DISPATCHED, which blocks duplicate
 * events. On the end event the listener detaches from the animator and may finish a pending
 * transition on the fragment's screen. Repeat and cancel do nothing beyond a null check.
 */
package unnamed;

import android.animation.Animator;

import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.swmansion.rnscreens.ScreenStackFragment;

public final class ScreenTransitionListener implements Animator.AnimatorListener {
   public final TransitionType transitionType;
   public final TransitionCoordinator transitionHolder;
   public TransitionState transitionState;
   public final ScreenStackFragment fragment;

   public ScreenTransitionListener(ScreenStackFragment fragment, TransitionCoordinator transitionHolder, TransitionType transitionType) {
      this.fragment = fragment;
      this.transitionHolder = transitionHolder;
      this.transitionType = transitionType;
      this.transitionState = TransitionState.INITIALIZED;
   }

   public final void advanceState() {
      // Ordinal 0 moves to START_DISPATCHED, and ordinals 1 and 2 move to END_DISPATCHED, so a
      // finished state stays finished. Any other ordinal goes to noMatch.
      switch(this.transitionState.ordinal()) {
      case 0:
         this.transitionState = TransitionState.START_DISPATCHED;
         break;
      case 1:
      case 2:
         this.transitionState = TransitionState.END_DISPATCHED;
         break;
      default:
         WhenBranches.noMatch();
      }

   }

   @Override
   public final void onAnimationStart(Animator animator) {
      ScreenView screenView = (ScreenView)this.transitionHolder.screen;
      animator.getClass();
      // Only the first start, coming from INITIALIZED, dispatches anything; later starts are
      // ignored.
      if(this.transitionState == TransitionState.INITIALIZED) {
         this.advanceState();
         EventDispatcher dispatcher;
         // Transition type ordinal 0 sends event code 18 and ordinal 1 sends 19; the end handler
         // uses 15 and 16 for the same two ordinals.
         switch(this.transitionType.ordinal()) {
         case 0:
            dispatcher = screenView.getReactEventDispatcher();
            // A missing dispatcher skips only the event; the state and the progress still advance.
            if(dispatcher != null) {
               dispatcher.dispatchEvent(new ScreenTransitionEvent(UIManagerHelper.getSurfaceId(screenView), screenView.getId(), 18));
            }
            break;
         case 1:
            dispatcher = screenView.getReactEventDispatcher();
            if(dispatcher != null) {
               dispatcher.dispatchEvent(new ScreenTransitionEvent(UIManagerHelper.getSurfaceId(screenView), screenView.getId(), 19));
            }
            break;
         default:
            // An unmatched type returns before any progress is sent, although the state has
            // already advanced.
            WhenBranches.noMatch();
            return;
         }

         // Progress starts at 0, and both flags are true only for EXIT transitions.
         this.transitionHolder.dispatchTransitionProgress(0.0F, this.transitionType == TransitionType.EXIT, this.transitionType == TransitionType.EXIT);
      }

   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
      animator.getClass();
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      animator.getClass();
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      TransitionCoordinator holder = this.transitionHolder;
      TransitionType transitionType = this.transitionType;
      animator.getClass();
      // An end event that arrives before any start was dispatched is ignored, and the listener
      // stays attached.
      if(this.transitionState == TransitionState.START_DISPATCHED) {
         this.advanceState();
         // Detaching here stops this animator from calling back into the listener again.
         animator.removeListener(this);
         EventDispatcher dispatcher;
         switch(transitionType.ordinal()) {
         case 0: {
            ScreenView screenView = (ScreenView)holder.screen;
            dispatcher = screenView.getReactEventDispatcher();
            if(dispatcher != null) {
               dispatcher.dispatchEvent(new ScreenTransitionEvent(UIManagerHelper.getSurfaceId(screenView), screenView.getId(), 15));
            }
            break;
         }
         case 1: {
            ScreenView screenView = (ScreenView)holder.screen;
            dispatcher = screenView.getReactEventDispatcher();
            if(dispatcher != null) {
               dispatcher.dispatchEvent(new ScreenTransitionEvent(UIManagerHelper.getSurfaceId(screenView), screenView.getId(), 16));
            }
            break;
         }
         default:
            WhenBranches.noMatch();
            return;
         }

         // Final progress of 1, with the same EXIT flags as at the start.
         holder.dispatchTransitionProgress(1.0F, transitionType == TransitionType.EXIT, transitionType == TransitionType.EXIT);
         ScreenView topScreen = this.fragment.o();
         // If the returned screen has a pending transition, both of its flags are cleared before
         // onTransitionFinished is called.
         if(topScreen.transitionPending) {
            topScreen.transitionPending = false;
            topScreen.transitioning = false;
            ScreenView.onTransitionFinished(topScreen);
         }
      }

   }
}
