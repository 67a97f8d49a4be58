/*
 * Builds the content URI of the workspace screens table under the favorites authority, with
 * notifications on; init runs once at class load and can rebuild it.
 */
package com.belnofen.s20.launcher;

import android.net.Uri;

/**
 * The workspace screens table: the desktop pages in order.
 */
public final class LauncherSettings$WorkspaceScreens {
    public static final String SCREEN_RANK = "screenRank";
    public static Uri CONTENT_URI;

    public static void init() {
        CONTENT_URI = Uri.parse("content://" + LauncherSettings$Favorites.AUTHORITY + "/"
                + LauncherProvider.TABLE_WORKSPACE_SCREENS + "?notify=true");
    }

    static {
        init();
    }
}
