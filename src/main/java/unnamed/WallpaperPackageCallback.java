/*
 * Watches package events from LauncherApps and tells a listener when a package that provides a
 * live wallpaper appears or changes. isWallpaperPackage checks a package by resolving the
 * wallpaper service intent against it. The add, change, available and unsuspend events call
 * notifyChange with 1 for a newly present package and 2 for a changed or replaced one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.UserHandle;

public final class WallpaperPackageCallback extends LauncherApps.Callback {
    public final Context context;
    public final Intent serviceIntent;
    public final WallpaperChangeListener listener;

    public WallpaperPackageCallback(Context context, WallpaperChangeListener wallpaperChangeListener) {
        // Keeps the application context, so the callback never holds the Activity or other context
        // it was given.
        this.context = context.getApplicationContext();
        // One intent is reused for every check; each call sets its package before querying.
        this.serviceIntent = new Intent("android.service.wallpaper.WallpaperService");
        this.listener = wallpaperChangeListener;
    }

    /**
     * True when the package resolves the wallpaper service action as a service or as an activity;
     * a package with neither gets no notification.
     */
    public final boolean isWallpaperPackage(String packageName) {
        Intent intent = this.serviceIntent;
        intent.setPackage(packageName);
        PackageManager packageManager = this.context.getPackageManager();
        return !packageManager.queryIntentServices(intent, 0).isEmpty() || !packageManager.queryIntentActivities(intent, 0).isEmpty();
    }

    @Override // android.content.pm.LauncherApps.Callback
    public final void onPackageAdded(String packageName, UserHandle userHandle) {
        if (isWallpaperPackage(packageName)) {
            this.listener.notifyChange(1);
        }
    }

    @Override // android.content.pm.LauncherApps.Callback
    public final void onPackageChanged(String packageName, UserHandle userHandle) {
        if (isWallpaperPackage(packageName)) {
            this.listener.notifyChange(2);
        }
    }

    @Override // android.content.pm.LauncherApps.Callback
    public final void onPackageRemoved(String packageName, UserHandle userHandle) {
        Object target = this.listener.target;
    }

    @Override // android.content.pm.LauncherApps.Callback
    public final void onPackagesAvailable(String[] packageNames, UserHandle userHandle, boolean replacing) {
        for (String packageName : packageNames) {
            if (isWallpaperPackage(packageName)) {
                // A package coming back as a replacement reports 2, like a change, and any other
                // reports 1, like an add. Each matching package in the array sends its own
                // notification.
                this.listener.notifyChange(replacing ? 2 : 1);
            }
        }
    }

    @Override // android.content.pm.LauncherApps.Callback
    public final void onPackagesSuspended(String[] packageNames, UserHandle userHandle) {
        for (String packageName : packageNames) {
            if (isWallpaperPackage(packageName)) {
                Object target = this.listener.target;
            }
        }
    }

    @Override // android.content.pm.LauncherApps.Callback
    public final void onPackagesUnavailable(String[] packageNames, UserHandle userHandle, boolean replacing) {
        for (String packageName : packageNames) {
            if (!replacing && isWallpaperPackage(packageName)) {
                Object target = this.listener.target;
            }
        }
    }

    @Override // android.content.pm.LauncherApps.Callback
    public final void onPackagesUnsuspended(String[] packageNames, UserHandle userHandle) {
        for (String packageName : packageNames) {
            if (isWallpaperPackage(packageName)) {
                this.listener.notifyChange(1);
            }
        }
    }
}
