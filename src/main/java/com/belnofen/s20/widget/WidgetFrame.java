package com.belnofen.s20.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

/**
 * The rounded frame that the launcher's widget views draw their content in, filled with a
 * gradient from the start (primary) colour to the end (secondary) colour.
 */
public class WidgetFrame extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private int startColor = 0x66000000;
    private int endColor = 0x66000000;

    public WidgetFrame(Context context) {
        super(context);
        background.setCornerRadius(16 * getResources().getDisplayMetrics().density);
        background.setColors(new int[]{startColor, endColor});
        setBackground(background);
    }

    public void setStartColor(int color) {
        startColor = color;
        background.setColors(new int[]{startColor, endColor});
    }

    public void setEndColor(int color) {
        endColor = color;
        background.setColors(new int[]{startColor, endColor});
    }

    public void setPrimaryColor(int color) {
        setStartColor(color);
    }

    public void setSecondaryColor(int color) {
        setEndColor(color);
    }
}
