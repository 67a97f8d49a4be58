/*
 * Listens to a transition. When it starts, up to two other transitions have their target view
 * lists replaced through FragmentTransitionSupport, and when it ends the listener removes itself.
 */
package unnamed;

import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import java.util.ArrayList;

public final class TransitionSetListener extends TransitionListenerAdapter {
    public final Object firstTransition;
    public final ArrayList firstViews;
    public final FragmentTransitionSupport support;
    public final Object secondTransition;
    public final ArrayList secondViews;

    public TransitionSetListener(FragmentTransitionSupport support, Object firstTransition, ArrayList firstViews, Object secondTransition, ArrayList secondViews) {
        this.support = support;
        this.firstTransition = firstTransition;
        this.firstViews = firstViews;
        this.secondTransition = secondTransition;
        this.secondViews = secondViews;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Detaching here means the listener acts for only one run of the transition.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        // Each non-null transition gets replaceTargets with null as the new list; a null
        // transition is skipped, so either pair may be absent.
        Object obj = this.firstTransition;
        if (obj != null) {
            this.support.replaceTargets(obj, this.firstViews, null);
        }
        Object obj2 = this.secondTransition;
        if (obj2 != null) {
            this.support.replaceTargets(obj2, this.secondViews, null);
        }
    }
}
