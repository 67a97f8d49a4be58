package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The view of one section of the theme & wallpaper screen: a vertical strip of its own views. */
public class SectionView extends LinearLayout {
    public SectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
