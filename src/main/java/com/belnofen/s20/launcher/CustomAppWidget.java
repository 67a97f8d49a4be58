package com.belnofen.s20.launcher;

import android.content.Context;
import android.view.View;

/**
 * One of the launcher's built-in widgets (CustomWidgetRegistry): its label, preview, spans and
 * resize mode, the desktop row it is placed with, and the view that it shows.
 */
public interface CustomAppWidget {
    View createView(Context context);

    int getIcon();

    LauncherAppWidgetInfo getInfo();

    String getLabel();

    int getMinSpanX();

    int getMinSpanY();

    int getPreviewImage();

    int getResizeMode();

    int getSpanX();

    int getSpanY();

    int getWidgetLayout();
}
