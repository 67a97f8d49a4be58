package com.midelor.blur.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A layout whose background blurs what lies behind it (the sidebar's header). */
public class BlurConstraintLayout extends ConstraintLayout {
    public BlurConstraintLayout(Context context) {
        this(context, null);
    }

    public BlurConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
