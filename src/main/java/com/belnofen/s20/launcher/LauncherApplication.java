package com.belnofen.s20.launcher;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.midelor.adaptive.api.AdaptiveWindowService;

import java.util.ArrayList;

import com.belnofen.s20.launcher.font.XLauncherFontApplier;

import unnamed.ActivityCollector;
import unnamed.AdaptiveWindowManager;
import unnamed.AppFontRegistry;
import unnamed.BackgroundTask;
import unnamed.DefaultClock;
import unnamed.DefaultMetricsProvider;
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
    private AdaptiveWindowService mAdaptiveWindowService;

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

    /** The window metrics, layout mode and fold posture of the launcher's attached activities. */
    public AdaptiveWindowService getAdaptiveWindowService() {
        return mAdaptiveWindowService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        LauncherAppState.setApplicationContext(this);
        mAdaptiveWindowService = new AdaptiveWindowManager(this, new ActivityCollector(), new DefaultMetricsProvider(),
                new DefaultClock(), new Handler(Looper.getMainLooper()));
        AppFontRegistry.applier = new XLauncherFontApplier(this);
        // The start-up chores on a thread of their own: the installer check, the keep-alive job,
        // the app's default language, the promoted-app lists, the cached data, the cache trim and
        // the built-in themes (task 6, the debug memory overlay, is left out).
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int task : new int[]{0, 1, 2, 3, 4, 5, 7, 8}) {
                    new BackgroundTask(LauncherApplication.this, task).run();
                }
            }
        }, "StartUpTasks").start();
    }
}
