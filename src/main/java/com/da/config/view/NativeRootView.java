package com.da.config.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame of a native ad; its close button hides it (ViewActionListener kind 18). */
public class NativeRootView extends FrameLayout {
    public NativeRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
