package com.tortadex.prefs;

import android.content.Context;

/** Settings of the GL live wallpaper, in the same preferences as PictureEffectPrefs. */
public class LiveEffectPrefs {

    /** How strongly the parallax layers follow the tilt sideways; 1 is the full tilt. */
    public static float getParallaxSensitivityX(Context context) {
        return PictureEffectPrefs.getPrefs(context).getFloat("pref_parallax_sensitivity_x", 1f);
    }

    public static float getParallaxSensitivityY(Context context) {
        return PictureEffectPrefs.getPrefs(context).getFloat("pref_parallax_sensitivity_y", 1f);
    }
}
