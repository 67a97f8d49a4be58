package com.belnofen.s20.launcher.data;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Counts how often each app is started from the launcher, so that the app drawer and the search
 * page can put the user's favourite apps first.
 */
public class DrawerSortByFavoriteManager {
    private final SharedPreferences mPrefs;

    private DrawerSortByFavoriteManager(Context context) {
        mPrefs = context.getSharedPreferences("drawer_sort_by_favorite", Context.MODE_PRIVATE);
    }

    public static DrawerSortByFavoriteManager getInstance(Context context) {
        return new DrawerSortByFavoriteManager(context.getApplicationContext());
    }

    /** Counts one start of the app. */
    public void addLaunchCount(ComponentName component) {
        String key = component.flattenToString();
        mPrefs.edit().putInt(key, mPrefs.getInt(key, 0) + 1).apply();
    }

    /**
     * The flattened components of the started apps, most started first; at most limit of them,
     * or all for a negative limit.
     */
    public ArrayList<String> getRecentsFavoriteList(int limit) {
        ArrayList<Map.Entry<String, ?>> entries = new ArrayList<>(mPrefs.getAll().entrySet());
        Collections.sort(entries, (a, b) -> Integer.compare((Integer) b.getValue(), (Integer) a.getValue()));
        ArrayList<String> list = new ArrayList<>();
        for (Map.Entry<String, ?> entry : entries) {
            if (limit >= 0 && list.size() >= limit) {
                break;
            }
            list.add(entry.getKey());
        }
        return list;
    }
}
