package unnamed;

import android.view.View;

/** A button that shows or hides with an animation; animating while it runs (TargetAnimatorListener kind 10). */
public final class ButtonState {
    public boolean animating;
    public final View button;

    public ButtonState(View button) {
        this.button = button;
    }
}
