package com.iconlib.edit.studio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The Icon Studio settings row's seek-bar holder that SettingsItemBinding binds; no member of it
 * is called.
 */
public class SeekbarContainerView extends FrameLayout {
    public SeekbarContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
