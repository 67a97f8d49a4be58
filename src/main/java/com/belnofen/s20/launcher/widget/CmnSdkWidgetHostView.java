package com.belnofen.s20.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.belnofen.s20.widget.OSBasicWidget;

/** The view that hosts a widget of the common widget SDK; its styles are the compose widget's. */
public abstract class CmnSdkWidgetHostView extends OSBasicWidget {
    public CmnSdkWidgetHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
