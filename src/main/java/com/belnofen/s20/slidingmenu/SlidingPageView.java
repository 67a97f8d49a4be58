package com.belnofen.s20.slidingmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.MenuPanel;

/** A page of the sliding menu; it shows its content again when the menu turns to it. */
public class SlidingPageView extends FrameLayout implements MenuPanel {
    public SlidingPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        requestLayout();
        invalidate();
    }
}
