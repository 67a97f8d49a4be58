package com.belnofen.s20.launcher;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

import com.belnofen.s20.launcher.font.XLauncherFontApplier;

import unnamed.AppFontRegistry;
import unnamed.SearchInfo;

/**
 * The launcher's process: keeps the application context for the static helpers and sets up the
 * shared launcher state.
 */
public class LauncherApplication extends Application {
    /** Written by the desktop database helper from the settings; picks the desktop_* tables. */
    public static boolean DISABLE_ALL_APPS = false;
    private static Context sContext;
    private final ArrayList<SearchInfo> mRecentApps = new ArrayList<>();

    public static Context getContext() {
        return sContext;
    }

    /** The search page's recent and recommended apps, as the launcher last found them. */
    public synchronized void setRecentApps(ArrayList<SearchInfo> apps) {
        mRecentApps.clear();
        mRecentApps.addAll(apps);
    }

    public synchronized ArrayList<SearchInfo> getRecentApps() {
        return new ArrayList<>(mRecentApps);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        LauncherAppState.setApplicationContext(this);
        AppFontRegistry.applier = new XLauncherFontApplier(this);
    }
}
