package com.belnofen.s20.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The parallax wallpaper widget: a carousel of wallpapers with a row of dots (indicatorContainer)
 * that marks the one shown (ScrollIndicatorListener kind 0 recolours them when the carousel stops).
 */
public class ParallaxWallpaperDisplayWidgetView extends FrameLayout {
    public final LinearLayout indicatorContainer;
    /** How many of these widgets the desktop holds. */
    public static int sWidgetCount;

    public ParallaxWallpaperDisplayWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorContainer = new LinearLayout(context);
        addView(indicatorContainer);
    }
}
