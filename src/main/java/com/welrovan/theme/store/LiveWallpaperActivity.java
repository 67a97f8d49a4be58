package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import com.tortadex.category.CategoryRecycleView;
import com.tortadex.wallpaper.WallpaperItem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The live wallpapers of the theme store, which the first commit starts but does not hold. It
 * keeps the screen rotation choice (pref_screen_rotation: 0, 1 or 2) that the rotation setting
 * shows. It opens empty.
 */
public class LiveWallpaperActivity extends Activity {
    /** The store's live wallpapers and the categories after them, and the list that shows them (DispatchHolder kind 3 fills them). */
    public final ArrayList wallpapers = new ArrayList();
    public final ArrayList extraItems = new ArrayList();
    public CategoryRecycleView adapter;

    /** How the wallpapers are ordered (pref_live_wallpaper_sort): 0 newest first, 1 most downloaded first. */
    public static int getSortMode(LiveWallpaperActivity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getInt("pref_live_wallpaper_sort", 0);
    }

    /** Orders the wallpapers by the sort mode; the newest-first order is the one they come in. */
    public static void bindList(LiveWallpaperActivity activity, ArrayList<WallpaperItem> list, int sortMode) {
        if (sortMode == 1) {
            Collections.sort(list, (a, b) -> Integer.compare(b.getDownloads(), a.getDownloads()));
        }
    }

    /** What a double tap on the live wallpaper does (pref_double_tap: 0, 1 or 2), which its dialog sets. */
    public static int getCurrentChoice(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_double_tap", 0);
    }

    public static int getCheckedItem(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_screen_rotation", 0);
    }

    /** The sort mode of the live wallpapers (pref_live_wallpaper_sort), for a screen other than this one. */
    public static int getSortMode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_live_wallpaper_sort", 0);
    }
}
