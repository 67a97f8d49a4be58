package com.belnofen.s20.blurfilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A teaching overlay (a hint over the screen) that a tap hides (ClickRouter kind 11). */
public class TeachingView extends FrameLayout {
    public TeachingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
