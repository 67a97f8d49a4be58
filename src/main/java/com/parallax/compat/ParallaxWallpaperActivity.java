package com.parallax.compat;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The parallax wallpapers' list, which the first commit starts but does not hold; sWallpapers is
 * what it lists. It opens empty.
 */
public class ParallaxWallpaperActivity extends Activity {
    public static ArrayList sWallpapers = new ArrayList();
}
