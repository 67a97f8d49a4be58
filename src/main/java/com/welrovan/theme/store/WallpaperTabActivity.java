package com.welrovan.theme.store;

import android.app.Activity;

/**
 * The wallpaper list of the theme store, which the first commit starts but does not hold; its
 * search button opens the store's search for wallpapers. It opens empty.
 */
public class WallpaperTabActivity extends Activity {
    /** The tab that the list shows. */
    public static int currentTab;
}
