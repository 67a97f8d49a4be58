package com.example.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A ripple effect view; its drawing is not part of this program, so it draws nothing. */
public class RippleView extends View {
    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
