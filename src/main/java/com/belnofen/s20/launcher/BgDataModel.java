package com.belnofen.s20.launcher;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The items loaded from the desktop database.
 */
public class BgDataModel {
    /** Shortcuts and folders on the desktop and in the dock. */
    public final ArrayList<ItemInfo> workspaceItems = new ArrayList<>();
    public final ArrayList<LauncherAppWidgetInfo> appWidgets = new ArrayList<>();
    public final HashMap<Long, FolderInfo> folders = new HashMap<>();
    /** The desktop pages' screen ids in order. */
    public final ArrayList<Long> workspaceScreens = new ArrayList<>();

    public synchronized void clear() {
        workspaceItems.clear();
        appWidgets.clear();
        folders.clear();
        workspaceScreens.clear();
    }
}
