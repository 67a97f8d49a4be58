package com.belnofen.s20.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.belnofen.s20.widget.OSBasicWidget;

/** The view of the compose widget whose styles come as the server's colour-widget node list. */
public abstract class NewComposeWidgetView extends OSBasicWidget {
    public NewComposeWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
