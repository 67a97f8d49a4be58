package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** The state that a fragment operation leaves its view in: REMOVED, or a View visibility. */
public final class OperationState {
    public static final int REMOVED = -1;

    /** Removes the view from the container, or shows it (adding it back) or hides it. */
    public static void applyState(int state, View view, ViewGroup container) {
        if (state == REMOVED) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return;
        }
        if (state == View.VISIBLE && view.getParent() == null) {
            container.addView(view);
        }
        view.setVisibility(state);
    }
}
