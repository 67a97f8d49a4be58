package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The live wallpapers of the theme store, which the first commit starts but does not hold. It
 * keeps the screen rotation choice (pref_screen_rotation: 0, 1 or 2) that the rotation setting
 * shows. It opens empty.
 */
public class LiveWallpaperActivity extends Activity {
    /** What a double tap on the live wallpaper does (pref_double_tap: 0, 1 or 2), which its dialog sets. */
    public static int getCurrentChoice(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_double_tap", 0);
    }

    public static int getCheckedItem(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_screen_rotation", 0);
    }
}
