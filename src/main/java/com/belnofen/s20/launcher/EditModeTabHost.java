package com.belnofen.s20.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The tabs of the desktop's edit mode, which the first commit names (the flip widget's settings
 * hold a field of it) but does not hold.
 */
public class EditModeTabHost extends FrameLayout {
    public EditModeTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
