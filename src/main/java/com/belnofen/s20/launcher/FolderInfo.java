package com.belnofen.s20.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * A folder and the shortcuts in it.
 */
public class FolderInfo extends ItemInfo {
    private static final String PREFS = "com.belnofen.s20.launcher.prefs";
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();

    public FolderInfo() {
        itemType = LauncherSettings$Favorites.ITEM_TYPE_FOLDER;
    }

    public void add(ShortcutInfo item) {
        contents.add(item);
    }

    /** The toolbox folder is kept even when it holds fewer than two items. */
    public static void addToolboxFolderKey(Context context, long folderId) {
        prefs(context).edit().putLong("TOOLBOX_FOLDER_ID", folderId).apply();
    }

    /** The most-used folder is filled with the apps opened most. */
    public static void addMostUseFolderKey(Context context, long folderId) {
        prefs(context).edit().putLong("MOST_USE_FOLDER_ID", folderId).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
