package com.belnofen.s20.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of one of the launcher's own widgets on the desktop; its tag is the widget's
 * LauncherAppWidgetInfo.
 */
public class LauncherKKWidgetHostView extends FrameLayout {
    public LauncherKKWidgetHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
