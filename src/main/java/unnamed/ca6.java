/*
 * Starts delayed transitions on view groups. beginDelayedTransition records the group as pending,
 * plays a clone of the transition, and attaches a listener for attach state and pre-draw. Running
 * transitions are kept in a per-thread map reached through getRunningTransitions, which
 * playTransition checks for the group before it starts the new transition.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class ca6 {
    public static final AutoTransition DEFAULT_TRANSITION = new AutoTransition();
    public static final ThreadLocal RUNNING_TRANSITIONS = new ThreadLocal();
    public static final ArrayList PENDING_GROUPS = new ArrayList();

    public static void beginDelayedTransition(ViewGroup viewGroup, Transition transition) {
        ArrayList arrayList = PENDING_GROUPS;
        // A group that is already pending or not yet laid out is skipped, so a second call before
        // the first is handled does nothing.
        if (!arrayList.contains(viewGroup) && viewGroup.isLaidOut()) {
            arrayList.add(viewGroup);
            if (transition == null) {
                transition = DEFAULT_TRANSITION;
            }
            // Cloned so that neither the shared default nor the caller's transition is changed by
            // this run; the listener gets the same clone that was played.
            Transition clone = transition.clone();
            playTransition(viewGroup, clone);
            // Clears this tag only after playTransition has checked it.
            viewGroup.setTag(2131364556, null);
            TransitionAttachListener transitionAttachListener = new TransitionAttachListener();
            transitionAttachListener.transition = clone;
            transitionAttachListener.viewGroup = viewGroup;
            viewGroup.addOnAttachStateChangeListener(transitionAttachListener);
            viewGroup.getViewTreeObserver().addOnPreDrawListener(transitionAttachListener);
        }
    }

    /**
     * The map is held through a WeakReference in a ThreadLocal, so each thread has its own map,
     * and a collected map is replaced by a new empty one.
     */
    public static RunningTransitions getRunningTransitions() {
        ThreadLocal threadLocal = RUNNING_TRANSITIONS;
        WeakReference weakReference = (WeakReference) threadLocal.get();
        if (weakReference != null) {
            RunningTransitions runningTransitions = (RunningTransitions) weakReference.get();
            if (runningTransitions != null) {
                return runningTransitions;
            }
        }
        RunningTransitions created = new RunningTransitions(0);
        threadLocal.set(new WeakReference(created));
        return created;
    }

    public static void playTransition(ViewGroup viewGroup, Transition transition) {
        // Each transition already running on this group gets A(viewGroup) before the new
        // transition is given the group through h.
        ArrayList running = (ArrayList) getRunningTransitions().get(viewGroup);
        if (running != null && running.size() > 0) {
            for (Transition runningTransition : (ArrayList<Transition>) running) {
                runningTransition.A(viewGroup);
            }
        }
        if (transition != null) {
            transition.h(viewGroup, true);
        }
        if (viewGroup.getTag(2131364556) == null) {
            return;
        }
        SceneRootHandler.onSceneTagged();
    }
}
