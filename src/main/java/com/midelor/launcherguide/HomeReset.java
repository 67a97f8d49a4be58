package com.midelor.launcherguide;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Lets the user choose the default home app again: opens the system's choice of home apps. */
public final class HomeReset {
    public static void reset(Context context) {
        Intent intent = new Intent(Settings.ACTION_HOME_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // No settings screen for the home app: the system asks on the next press of home.
        }
    }
}
