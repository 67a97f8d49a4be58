package com.welrovan.theme.store;

import android.app.Activity;

/**
 * The theme and wallpaper store. Its screens are not part of this program; it is started with
 * the extra EXTRA_TAB_STRING ("THEME" or "WALLPAPER").
 */
public class KKStoreTabHostActivity extends Activity {
    /** Whether the user bought the prime features (ClickDispatcher2 kind 11). */
    public static boolean isPrimeUser(android.content.Context context) {
        return com.belnofen.s20.launcher.util.AppUtil.isPrimeUser(context);
    }

    /**
     * Opens the store at the tab (THEME, WALLPAPER, LIVE_WALLPAPER) and its page; fromHome says
     * that the desktop opened it.
     */
    public static void startWithTab(android.content.Context context, String tab, int page, boolean fromHome) {
        android.content.Intent intent = new android.content.Intent(context, KKStoreTabHostActivity.class)
                .putExtra("EXTRA_TAB_STRING", tab).putExtra("EXTRA_PAGE", page).putExtra("EXTRA_FROM_HOME", fromHome);
        if (!(context instanceof Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
