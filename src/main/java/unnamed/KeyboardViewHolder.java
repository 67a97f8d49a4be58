package unnamed;

import android.view.View;

/** The view that takes text input, with its input method manager and keyboard controller. */
public final class KeyboardViewHolder {
    public final View view;
    /** A lazily made InputMethodManager. */
    public final kotlin.Lazy inputMethodManager;
    public final ControllerHolder controllerHolder;

    public KeyboardViewHolder(View view, kotlin.Lazy inputMethodManager, ControllerHolder controllerHolder) {
        this.view = view;
        this.inputMethodManager = inputMethodManager;
        this.controllerHolder = controllerHolder;
    }
}
