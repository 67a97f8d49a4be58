package com.belnofen.s20.launcher.widget;

import android.content.Context;
import android.view.View;

/**
 * A swipe hint view whose animations have RulerView.ReleaseAnimatorListener (types other than 0)
 * as listener: it draws in a hardware layer while one runs, and its animations are ended when it
 * ends.
 */
public class SwipeAffordance extends View {
    public SwipeAffordance(Context context) {
        super(context);
    }

    /** Ends the view's running animations. */
    public void endAnimators() {
        animate().cancel();
        clearAnimation();
    }
}
