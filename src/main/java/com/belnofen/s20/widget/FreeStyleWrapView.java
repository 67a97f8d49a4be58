package com.belnofen.s20.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The free-style widget on the desktop: the frame of its free-style app grid.
 */
public class FreeStyleWrapView extends FrameLayout {
    public FreeStyleWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new WidgetFrame(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
