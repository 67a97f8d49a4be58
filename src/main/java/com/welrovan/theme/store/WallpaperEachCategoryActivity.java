package com.welrovan.theme.store;

import android.app.Activity;

/**
 * The wallpapers of one category of the theme store, which the first commit starts but does not
 * hold; it is started with the category in the extra wallpaper_data. It opens empty.
 */
public class WallpaperEachCategoryActivity extends Activity {
}
