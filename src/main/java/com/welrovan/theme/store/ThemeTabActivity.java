package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;

/**
 * The theme list of the theme store, which the first commit starts but does not hold: its sort
 * button (ClickRouter kind 13) picks the order that store_pref_file/theme_latest_sort keeps.
 */
public class ThemeTabActivity extends Activity {
    /** True while the screen is open. */
    public static boolean isRunning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRunning = true;
    }

    @Override
    protected void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }
}
