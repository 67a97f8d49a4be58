package com.belnofen.s20.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * The state that the launcher's parts share across activities: the model, the icon cache, the
 * grid and the desktop database's provider.
 */
public class LauncherAppState {
    /** Access to the instance without creating it. */
    public static final class InstanceHolder {
        public LauncherAppState getNoCreate() {
            return sInstance;
        }
    }

    public static final InstanceHolder INSTANCE = new InstanceHolder();

    private static Context sContext;
    private static LauncherAppState sInstance;
    private static LauncherProvider sLauncherProvider;

    private final IconCache mIconCache;
    private final LauncherModel mModel;
    private DynamicGrid mDynamicGrid;

    public static void setApplicationContext(Context context) {
        Context app = context.getApplicationContext();
        if (sContext != app) {
            // A new process state: the shared state is made again for it.
            sInstance = null;
        }
        sContext = app;
    }

    public static synchronized LauncherAppState getInstance() {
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
        mIconCache = new IconCache(sContext);
        mModel = new LauncherModel(this, mIconCache, new AppFilter() {
            @Override
            public boolean shouldShowApp(android.content.ComponentName app) {
                // The launcher itself is not listed among the apps.
                return !app.getPackageName().equals(sContext.getPackageName());
            }
        });
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        filter.addDataScheme("package");
        sContext.registerReceiver(mModel, filter);
    }

    public Context getContext() {
        return sContext;
    }

    public static void setLauncherProvider(LauncherProvider provider) {
        sLauncherProvider = provider;
    }

    public static LauncherProvider getLauncherProvider() {
        return sLauncherProvider;
    }

    /** Hands the launcher to the model, which binds its items to it. */
    public LauncherModel setLauncher(Launcher launcher) {
        mModel.initialize(launcher);
        return mModel;
    }

    public LauncherModel getModel() {
        return mModel;
    }

    public IconCache getIconCache() {
        return mIconCache;
    }

    public synchronized DynamicGrid getDynamicGrid() {
        if (mDynamicGrid == null) {
            mDynamicGrid = new DynamicGrid(sContext);
        }
        return mDynamicGrid;
    }
}
