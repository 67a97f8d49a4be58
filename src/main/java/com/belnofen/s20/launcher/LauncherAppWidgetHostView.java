package com.belnofen.s20.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/**
 * An app widget on the desktop.
 */
public class LauncherAppWidgetHostView extends AppWidgetHostView {
    public LauncherAppWidgetHostView(Context context) {
        super(context);
    }
}
