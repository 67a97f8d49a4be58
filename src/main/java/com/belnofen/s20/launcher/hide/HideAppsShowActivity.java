package com.belnofen.s20.launcher.hide;

import android.app.Activity;

/**
 * The list of the apps hidden from the app list, which the first commit starts but does not hold;
 * its refresh button builds the list again (ClickActionListener2 kind 10). It opens empty.
 */
public class HideAppsShowActivity extends Activity {
    public static void refresh(HideAppsShowActivity activity) {
        activity.recreate();
    }
}
