package com.belnofen.s20.launcher;

import android.content.ComponentName;

/**
 * A widget on the desktop: an app widget bound by the widget host (ITEM_TYPE_APPWIDGET), or one
 * of the launcher's own widgets (ITEM_TYPE_KK_WIDGET, where appWidgetId is its kind number).
 */
public class LauncherAppWidgetInfo extends ItemInfo {
    public int appWidgetId;
    public ComponentName providerName;

    public LauncherAppWidgetInfo(int appWidgetId, ComponentName providerName) {
        itemType = LauncherSettings$Favorites.ITEM_TYPE_APPWIDGET;
        this.appWidgetId = appWidgetId;
        this.providerName = providerName;
        spanX = -1;
        spanY = -1;
    }
}
