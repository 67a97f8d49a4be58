package com.belnofen.s20.launcher;

import android.net.Uri;

/**
 * The favorites table: every item on the desktop, in the dock and in folders.
 */
public final class LauncherSettings$Favorites {
    public static final String AUTHORITY = "com.belnofen.s20.launcher.settings";

    public static final String ID = "_id";
    public static final String TITLE = "title";
    public static final String INTENT = "intent";
    public static final String CONTAINER = "container";
    public static final String SCREEN = "screen";
    public static final String CELLX = "cellX";
    public static final String CELLY = "cellY";
    public static final String SPANX = "spanX";
    public static final String SPANY = "spanY";
    public static final String ITEM_TYPE = "itemType";
    public static final String APPWIDGET_ID = "appWidgetId";
    public static final String APPWIDGET_PROVIDER = "appWidgetProvider";
    public static final String ICON_TYPE = "iconType";
    public static final String ICON_PACKAGE = "iconPackage";
    public static final String ICON_RESOURCE = "iconResource";
    public static final String ICON = "icon";

    public static final int CONTAINER_DESKTOP = -100;
    public static final int CONTAINER_HOTSEAT = -101;

    public static final int ITEM_TYPE_APPLICATION = 0;
    public static final int ITEM_TYPE_SHORTCUT = 1;
    public static final int ITEM_TYPE_FOLDER = 2;
    public static final int ITEM_TYPE_APPWIDGET = 4;
    /** A widget of the launcher's own; its appWidgetId column holds the widget's kind. */
    public static final int ITEM_TYPE_KK_WIDGET = 5;

    /** The content URI of the table in use, with change notifications. */
    public static Uri CONTENT_URI;
    /** The same URI with notifications suppressed. */
    public static Uri CONTENT_URI_NO_NOTIFICATION;

    /** Points the URIs at the table in use: desktop_favorites when the app list is disabled. */
    public static void init() {
        CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + LauncherProvider.TABLE_FAVORITES + "?notify=true");
        CONTENT_URI_NO_NOTIFICATION = Uri.parse("content://" + AUTHORITY + "/" + LauncherProvider.TABLE_FAVORITES + "?notify=false");
    }

    /** The URI of one row, e.g. content://com.belnofen.s20.launcher.settings/favorites/42?notify=false. */
    public static Uri getContentUri(long id) {
        return Uri.parse("content://" + AUTHORITY + "/" + LauncherProvider.TABLE_FAVORITES + "/" + id + "?notify=false");
    }

    static {
        init();
    }
}
