package com.belnofen.s20.launcher;

import android.app.Application;
import android.content.Context;

/**
 * The launcher's process: keeps the application context for the static helpers and sets up the
 * shared launcher state.
 */
public class LauncherApplication extends Application {
    /** Written by the desktop database helper from the settings; picks the desktop_* tables. */
    public static boolean DISABLE_ALL_APPS = false;
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        LauncherAppState.setApplicationContext(this);
    }
}
