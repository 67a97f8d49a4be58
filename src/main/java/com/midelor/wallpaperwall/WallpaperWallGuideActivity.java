package com.midelor.wallpaperwall;

import android.app.Activity;

/**
 * The guide of the wallpaper wall (wallpapers that change by themselves), which the first commit
 * names but does not hold: its interval choices (1 hour, 12 hours, 1 day; OnClickAction's default
 * kind) mark the chosen one and keep it in wallpaper_wall_prefs/interval_times.
 */
public class WallpaperWallGuideActivity extends Activity {
    /** The interval row that is marked. */
    public static int sSelectedIndex;

    public void selectInterval(int index) {
        sSelectedIndex = index;
    }
}
