package com.belnofen.s20.blurfilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A teaching overlay (a hint over the screen) that a tap hides (ClickRouter kind 11). */
public class TeachingView extends FrameLayout {
    /** The dimming mask, the tip, the "done" view and the summary text of the current step. */
    public View maskView;
    public View tipView;
    public View finishView;
    public android.widget.TextView summaryView;
    /** True while the overlay waits before its next step. */
    public boolean isWaiting;

    public TeachingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
