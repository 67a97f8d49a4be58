package com.tortadex.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * The live-wallpaper settings, in the default preferences: the current wallpaper (its key and
 * type), the pictures and options of each picture effect (keyed by effect name), the breath-light
 * colors, and the wallpaper lists of the "my wallpapers" screen.
 */
public class PictureEffectPrefs {

    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getPreferences(Context context) {
        return getPrefs(context);
    }

    /** The key of the wallpaper the live-wallpaper services draw; its type is pref_live_wallpaper_type. */
    public static String getCurrentWallpaperKey(Context context) {
        return getPrefs(context).getString("pref_live_wallpaper_name", "");
    }

    /** Adds the key to the ';'-separated list of wallpapers that have been in use. */
    public static void rememberWallpaper(Context context, String key) {
        String used = getUsedNames(context);
        if (TextUtils.isEmpty(key) || (";" + used).contains(";" + key + ";")) {
            return;
        }
        getPrefs(context).edit().putString("pref_used_wallpaper_names", used + key + ";").apply();
    }

    public static String getUsedNames(Context context) {
        return getPrefs(context).getString("pref_used_wallpaper_names", "");
    }

    public static float getOffsetX(Context context) {
        return getPrefs(context).getFloat("pref_live_wallpaper_offset_x", 0f);
    }

    public static float getOffsetY(Context context) {
        return getPrefs(context).getFloat("pref_live_wallpaper_offset_y", 0f);
    }

    public static String getCachedWallpapersJson(Context context) {
        return getPrefs(context).getString("pref_cached_wallpapers_json", "");
    }

    public static String getOnlineWallpapersJson(Context context) {
        return getPrefs(context).getString("pref_online_wallpapers_json", "");
    }

    /** The effect's pictures, stored as paths joined by ';'; null when there are none. */
    public static String[] getPicturePaths(Context context, String name) {
        String paths = getPrefs(context).getString("pref_picture_effect_picture_path_" + name, "");
        return TextUtils.isEmpty(paths) ? null : paths.trim().split(";");
    }

    public static String[] getImagePaths(Context context, String name) {
        return getPicturePaths(context, name);
    }

    public static int getColor(Context context, String name) {
        return getPrefs(context).getInt("pref_picture_effect_color_" + name, 0xff888888);
    }

    /** 0, 1 or 2 for the scales 0.8, 1.0 and 1.2. */
    public static int getScaleIndex(Context context, String name) {
        return getPrefs(context).getInt("pref_picture_effect_scale_" + name, 1);
    }

    public static int getScaleMode(Context context, String name) {
        return getScaleIndex(context, name);
    }

    /** The picture a particle shows; -1 picks one at random. */
    public static int getPictureIndex(Context context, String name) {
        return getPrefs(context).getInt("pref_picture_effect_picture_index_" + name, -1);
    }

    public static int getShape(Context context, String name) {
        return getPrefs(context).getInt("pref_picture_effect_shape_" + name, 0);
    }

    /** Stored like the marquee colors, as ints joined by ';'. */
    public static int[] getBreathLightColors(Context context) {
        String stored = getPrefs(context).getString("pref_breath_light_colors", "");
        if (!TextUtils.isEmpty(stored)) {
            try {
                String[] parts = stored.trim().split(";");
                int[] colors = new int[parts.length];
                for (int i = 0; i < parts.length; i++) {
                    colors[i] = Integer.parseInt(parts[i]);
                }
                return colors;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return new int[]{-833961, -10133506, -6900170, -7431773};
    }

    /** Paths joined by ';', each followed by one, as the settings screen writes them. */
    public static void setPicturePaths(Context context, String name, String paths) {
        getPrefs(context).edit().putString("pref_picture_effect_picture_path_" + name, paths).apply();
    }

    public static void clearPicturePaths(Context context, String name) {
        getPrefs(context).edit().remove("pref_picture_effect_picture_path_" + name).apply();
    }

    /** The pictures as picked, before frames and patterns; the settings screen reloads them. */
    public static void setOriginPaths(Context context, String name, String paths) {
        getPrefs(context).edit().putString("pref_picture_effect_picture_path_origin_" + name, paths).apply();
    }

    /** -2 all screens, -1 the home screen, else the screen's index. */
    public static void setDisplayScreen(Context context, String name, int screen) {
        getPrefs(context).edit().putInt("pref_picture_effect_display_screen_" + name, screen).apply();
    }

    /** How many pictures the effect shows (1 by default); -1 all types. */
    public static int getType(Context context, String name) {
        return getPrefs(context).getInt("pref_picture_effect_type_" + name, 1);
    }

    public static void setType(Context context, String name, int type) {
        getPrefs(context).edit().putInt("pref_picture_effect_type_" + name, type).apply();
    }

    public static int getPreset(Context context, String name) {
        return getPrefs(context).getInt("pref_picture_effect_preset_" + name, 0);
    }

    public static void setPreset(Context context, String name, int preset) {
        getPrefs(context).edit().putInt("pref_picture_effect_preset_" + name, preset).apply();
    }

    public static int getSpeed(Context context, String name) {
        return getPrefs(context).getInt("pref_picture_effect_speed_" + name, 0);
    }

    public static void setSpeed(Context context, String name, int speed) {
        getPrefs(context).edit().putInt("pref_picture_effect_speed_" + name, speed).apply();
    }

    public static int getPattern(Context context, String name) {
        return getPrefs(context).getInt("pref_picture_effect_pattern_" + name, 0);
    }

    public static void setPattern(Context context, String name, int pattern) {
        getPrefs(context).edit().putInt("pref_picture_effect_pattern_" + name, pattern).apply();
    }
}
