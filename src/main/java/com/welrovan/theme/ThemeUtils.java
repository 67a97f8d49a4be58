package com.welrovan.theme;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrovan.theme.store.ThemeApplyActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * The themes that the user marked as favourite, and the favourite counts that the store shows,
 * kept in the preferences theme_favorite under the theme's key (package name or theme name).
 */
public final class ThemeUtils {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("theme_favorite", Context.MODE_PRIVATE);
    }

    /** The stored count of the theme, else the count that the store gave (fallback). */
    public static int getFavoriteCount(Context context, int fallback, String key) {
        return prefs(context).getInt("count_" + key, fallback);
    }

    public static void setFavoriteCount(Context context, int count, String key) {
        prefs(context).edit().putInt("count_" + key, count).apply();
    }

    public static boolean isFavorite(Context context, String key) {
        return prefs(context).getBoolean("favorite_" + key, false);
    }

    public static void setFavorite(Context context, String key, boolean favorite) {
        prefs(context).edit().putBoolean("favorite_" + key, favorite).apply();
    }

    /** Adds the theme to the list of favourites (key favorites). */
    public static void addFavorite(Context context, ThemeApplyActivity.ThemeItem item) {
        Set<String> favorites = new HashSet<>(prefs(context).getStringSet("favorites", new HashSet<>()));
        favorites.add(item.filePath != null ? item.packageName : item.themeName);
        prefs(context).edit().putStringSet("favorites", favorites).apply();
    }

    public static void removeFavorite(Context context, ThemeApplyActivity.ThemeItem item) {
        Set<String> favorites = new HashSet<>(prefs(context).getStringSet("favorites", new HashSet<>()));
        favorites.remove(item.filePath != null ? item.packageName : item.themeName);
        prefs(context).edit().putStringSet("favorites", favorites).apply();
    }
}
