package com.belnofen.s20.launcher.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app list's own order (sort mode 3): each app's place, kept in the preferences
 * drawer_resort under its component.
 */
public class DrawerResortManager {
    /** An app and its place in the list. */
    public static class SortApps {
        public final String component;
        public final int position;

        public SortApps(String component, int position) {
            this.component = component;
            this.position = position;
        }
    }

    private static DrawerResortManager sInstance;
    private final SharedPreferences prefs;

    private DrawerResortManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("drawer_resort", Context.MODE_PRIVATE);
    }

    public static synchronized DrawerResortManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DrawerResortManager(context);
        }
        return sInstance;
    }

    /** Adds an app that the list has no place for yet. */
    public void insert(SortApps app) {
        if (!prefs.contains(app.component)) {
            prefs.edit().putInt(app.component, app.position).apply();
        }
    }

    /** Moves an app to its new place. */
    public void update(SortApps app) {
        prefs.edit().putInt(app.component, app.position).apply();
    }

    /** The app's place, or -1. */
    public int getPosition(String component) {
        return prefs.getInt(component, -1);
    }
}
