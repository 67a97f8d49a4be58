package com.midelor.blur.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/** A view whose background is the blurred picture behind it (backgroundDrawable), with rounded corners of radius. */
public class BlurView extends View {
    public int radius;
    public Drawable backgroundDrawable;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
