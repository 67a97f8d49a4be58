package com.welrovan.theme.store;

import android.app.Activity;

/**
 * The theme and wallpaper store. Its screens are not part of this program; it is started with
 * the extra EXTRA_TAB_STRING ("THEME" or "WALLPAPER").
 */
public class KKStoreTabHostActivity extends Activity {
}
