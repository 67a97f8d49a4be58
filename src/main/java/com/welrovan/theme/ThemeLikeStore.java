package com.welrovan.theme;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import unnamed.ThemeInfo;

/**
 * The themes that the user liked on the store's download page, and the like counts shown there,
 * kept in the preferences theme_like under the theme's id.
 */
public final class ThemeLikeStore {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("theme_like", Context.MODE_PRIVATE);
    }

    /** The stored count of the theme, else the count that the store gave (fallback). */
    public static int getLikeCount(Context context, int fallback, String themeId) {
        return prefs(context).getInt("count_" + themeId, fallback);
    }

    public static void saveLikeCount(Context context, int count, String themeId) {
        prefs(context).edit().putInt("count_" + themeId, count).apply();
    }

    public static boolean isLiked(Context context, String themeId) {
        return prefs(context).getBoolean("liked_" + themeId, false);
    }

    public static void setLiked(Context context, String themeId, boolean liked) {
        prefs(context).edit().putBoolean("liked_" + themeId, liked).apply();
    }

    /** Adds the theme to the list of liked themes (key likes). */
    public static void addLike(Context context, ThemeInfo theme) {
        Set<String> likes = new HashSet<>(prefs(context).getStringSet("likes", new HashSet<>()));
        likes.add(theme.themeId);
        prefs(context).edit().putStringSet("likes", likes).apply();
    }

    public static void removeLike(Context context, ThemeInfo theme) {
        Set<String> likes = new HashSet<>(prefs(context).getStringSet("likes", new HashSet<>()));
        likes.remove(theme.themeId);
        prefs(context).edit().putStringSet("likes", likes).apply();
    }
}
