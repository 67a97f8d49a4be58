package com.belnofen.s20.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.belnofen.s20.launcher.IconCache;

/** The base of the launcher's own widgets. */
public class OSBasicWidget extends FrameLayout {
    public OSBasicWidget(Context context) {
        super(context);
    }

    /** Draws the widget's app icons from the icon cache; a widget without app icons keeps its look. */
    public void updateIconColor(IconCache iconCache) {
    }
}
