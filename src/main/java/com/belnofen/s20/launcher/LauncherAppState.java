package com.belnofen.s20.launcher;

import android.content.Context;

/**
 * The state that the launcher's parts share across activities.
 */
public class LauncherAppState {
    private static Context sContext;
    private static LauncherAppState sInstance;

    public static void setApplicationContext(Context context) {
        sContext = context.getApplicationContext();
    }

    public static LauncherAppState getInstance() {
        if (sInstance == null) {
            sInstance = new LauncherAppState();
        }
        return sInstance;
    }

    public static LauncherAppState getInstance(Context context) {
        if (sContext == null) {
            setApplicationContext(context);
        }
        return getInstance();
    }

    private LauncherAppState() {
        if (sContext == null) {
            throw new IllegalStateException("LauncherAppState inited before app context set");
        }
    }

    public Context getContext() {
        return sContext;
    }
}
