package com.belnofen.s20.launcher.mode;

import android.appwidget.AppWidgetProviderInfo;

import com.belnofen.s20.launcher.LauncherAppWidgetInfo;

/**
 * A widget that can be added: an app widget (widgetInfo), or one of the launcher's own widgets,
 * whose widgetInfo names its class as provider and whose launcherWidgetInfo is its desktop row.
 */
public class WidgetItem {
    public final AppWidgetProviderInfo widgetInfo;
    public final LauncherAppWidgetInfo launcherWidgetInfo;
    public final String label;
    public final int spanX;
    public final int spanY;

    public WidgetItem(AppWidgetProviderInfo widgetInfo, LauncherAppWidgetInfo launcherWidgetInfo, String label, int spanX, int spanY) {
        this.widgetInfo = widgetInfo;
        this.launcherWidgetInfo = launcherWidgetInfo;
        this.label = label;
        this.spanX = spanX;
        this.spanY = spanY;
    }
}
