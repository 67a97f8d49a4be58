/*
 * One animator listener class in which the kind number selects how each callback treats target.
 * Each callback switches on kind, so a kind reacts only to events that have a matching case, and
 * all other events fall to AnimatorListenerAdapter's empty methods. The expected type of target is
 * fixed per kind, and a wrong type throws ClassCastException at the first event that casts it.
 * Kind 8 keeps its own state in cancelled across start, cancel and end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayAccess;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.lanbetec.imageselector.ImageSelectorActivity;
import com.google.android.material.behavior.HideBottomViewAccess;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetAccess;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.material.widget.FloatingActionButton;
import com.parallax.compat.views.BottomTabView;

import java.util.ArrayList;

public final class TargetAnimatorListener extends AnimatorListenerAdapter
  {
    /**
     * Kinds in use run from 0 to 13. An unknown kind behaves like the plain adapter in every
     * callback.
     */
    public final int kind;
    /**
     * The expected type depends on kind: for example, ActionBarOverlayLayout for 0, BottomTabView
     * for 4, Sequencer for 5 and 13, and ButtonState for 10.
     */
    public final Object target;
    /** Kind 8: set by a cancel, so the end that follows it does not start the animator again. */
    private boolean cancelled;
    public TargetAnimatorListener(final int kind, final Object target)
      {
        this.kind = kind;
        this.target = target;
      }

    @Override
    public void onAnimationCancel(Animator animation)
      {
        // Only kinds 0, 4, 8, 9 and 10 react to cancel. The rest use the adapter's empty callback.
        switch (kind)
          {
            case 0:
              {
                // Cancel and end both clear the top animator, so the layout drops it however the
                // animation stops.
                final ActionBarOverlayLayout layout = (ActionBarOverlayLayout)target;
                ActionBarOverlayAccess.clearTopAnimator(layout);
                break;
              }
            case 4:
              {
                final BottomTabView bottomTabView = (BottomTabView)target;
                // m is set to null on both cancel and end.
                bottomTabView.m = null;
                break;
              }
            case 8:
              cancelled = true;
              break;
            case 9:
              ((ListenerHolder)target).onCancelled();
              break;
            case 10:
              {
                final ButtonState button = (ButtonState) target;
                // Only the flag is reset on cancel. The visibility and layer changes happen in the
                // end handler.
                button.animating = false;
                break;
              }
            default:
              super.onAnimationCancel(animation);
              break;
          }
      }

    @Override
    public void onAnimationEnd(Animator animation)
      {
        switch (kind)
          {
            case 0:
              {
                final ActionBarOverlayLayout layout = (ActionBarOverlayLayout)target;
                ActionBarOverlayAccess.clearTopAnimator(layout);
                break;
              }
            case 1:
              {
                final Transition transition = (Transition) target;
                // Iterating over a copy means a listener that adds or removes listeners during
                // onEnd does not disturb this loop.
                final ArrayList<TransitionListener> listenerListeners = new ArrayList<>(transition.listeners);
                final int n = listenerListeners.size();
                for (int i = 0; i < n; i++)
                  {
                    listenerListeners.get(i).onEnd(transition);
                  }
                break;
              }
            case 2:
            {
                final Toggler toggler = (Toggler) target;
                // running is cleared before finish is called, and finish is skipped when done is
                // already set.
                toggler.running = false;
                if (!toggler.done)
                  toggler.finish();
                break;
            }
            case 3:
              {
                final BottomSheetBehavior<View> bottomSheetBehavior = (BottomSheetBehavior<View>)target;
                BottomSheetAccess.setStateInternal(bottomSheetBehavior, 5);
                // viewRef and the view it holds may each be null. The layout request is skipped when
                // either is missing.
                if (BottomSheetAccess.viewRef(bottomSheetBehavior) != null && BottomSheetAccess.viewRef(bottomSheetBehavior).get() != null)
                  {
                    ((View)BottomSheetAccess.viewRef(bottomSheetBehavior).get()).requestLayout();
                  }
                break;
              }
            case 4:
              {
                final BottomTabView bottomTabView = (BottomTabView)target;
                bottomTabView.m = null;
                break;
              }
            case 5:
              {
                // Kinds 5 and 13 behave the same way: finish runs first, and then the listener, if
                // any, gets the payload cast to Payload.
                super.onAnimationEnd(animation);
                final Sequencer presenter = (Sequencer)target;
                presenter.finish();
                if (presenter.listener != null)
                  {
                    presenter.listener.onEnd((Payload) presenter.payload);
                  }
                break;
              }
            case 6:
              {
                final PanelHolder metric = (PanelHolder) target;
                metric.panel.setVisible(false);
                break;
              }
            case 8:
            {
                final Wrapper wrapper = (Wrapper) target;
                // onFinished runs on every end, whether or not a cancel preceded it.
                wrapper.onFinished();
                // The animator is restarted on every end that no cancel caused, after onFinished has run.
                if (!cancelled)
                  wrapper.animator.start();
                break;
            }
            case 9:
              ((ListenerHolder)target).onEnded();
              break;
            case 10:
              {
                final ButtonState button = (ButtonState)target;
                button.animating = false;
                final FloatingActionButton fab = (FloatingActionButton) button.button;
                // Hides the button and returns it to a software layer, undoing what the start
                // handler set.
                fab.setVisibility(View.GONE);
                fab.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                break;
              }
            case 11:
              {
                final HideBottomViewOnScrollBehavior<?> hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior<?>) target;
                HideBottomViewAccess.clearCurrentAnimator(hideBottomViewOnScrollBehavior);
                break;
              }
            case 13:
              {
                super.onAnimationEnd(animation);
                final Sequencer sequencer = (Sequencer)target;
                sequencer.finish();
                if (sequencer.listener != null)
                  {
                    sequencer.listener.onEnd((Payload) sequencer.payload);
                  }
                break;
              }
            default:
              super.onAnimationEnd(animation);
              break;
          }
      }

    @Override
    public void onAnimationStart(Animator animation)
      {
        switch (kind)
          {
            case 1:
              {
                final Transition transition = (Transition) target;
                final ArrayList<TransitionListener> listenerListeners = new ArrayList<>(transition.listeners);
                final int n = listenerListeners.size();
                for (int i = 0; i < n; i++)
                  {
                    listenerListeners.get(i).onStart(transition);
                  }
                break;
              }
            case 7:
              {
                // Unlike kind 1, this iterates the live list without copying it, so a listener
                // that changes the list during onStart causes a ConcurrentModificationException.
                super.onAnimationStart(animation);
                final Group group = (Group) target;
                final ArrayList<TransitionListener> listeners = group.listeners;
                if (listeners != null && !group.cancelled)
                  {
                    for (final TransitionListener transitionListener : listeners)
                      {
                        transitionListener.onStart(group);
                      }
                  }
                break;
              }
            case 8:
              // Each start clears the flag, so a cancel from an earlier run does not block
              // restarts in this one.
              cancelled = false;
              break;
            case 9:
              ((ListenerHolder)target).onStarted(animation);
              break;
            case 10:
              {
                final ButtonState button = (ButtonState)target;
                // The button is visible and on a hardware layer while it animates, and the end
                // handler reverses both.
                button.animating = true;
                final FloatingActionButton fab = (FloatingActionButton) button.button;
                fab.setVisibility(View.VISIBLE);
                fab.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                break;
              }
            case 12:
              {
                // The folder list is made visible as the animation starts, and this listener never
                // hides it again.
                super.onAnimationStart(animation);
                ((ImageSelectorActivity)target).folderRecyclerView.setVisibility(View.VISIBLE);
                break;
              }
            default:
              super.onAnimationStart(animation);
              break;
          }
      }
  }
