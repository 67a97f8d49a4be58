package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The list of the newest themes in the store; sortMode is its order (0-3, theme_latest_sort). */
public class ThemeLatestView extends FrameLayout {
    public static int sortMode;

    public ThemeLatestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
