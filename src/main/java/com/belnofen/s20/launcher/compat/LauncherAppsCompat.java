/*
 * Finds the activities the launcher can start, through the application's PackageManager, and wraps
 * each ResolveInfo as a LauncherActivityInfoCompat tagged with the caller's user. One shared
 * instance is kept, and getInstance rebuilds it when the application context hands back a
 * different PackageManager, so queries made after getInstance use the current one.
 */
package com.belnofen.s20.launcher.compat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.midelor.compat.UserHandleCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the launchable activities of the installed apps.
 */
public class LauncherAppsCompat {
    private static LauncherAppsCompat sInstance;
    private final PackageManager mPm;

    /**
     * The PackageManager is compared by reference, so a new object from getApplicationContext()
     * replaces the cached instance. Synchronized so that two threads cannot build two instances at
     * once.
     */
    public static synchronized LauncherAppsCompat getInstance(Context context) {
        if (sInstance == null || sInstance.mPm != context.getApplicationContext().getPackageManager()) {
            sInstance = new LauncherAppsCompat(context.getApplicationContext());
        }
        return sInstance;
    }

    private LauncherAppsCompat(Context context) {
        mPm = context.getPackageManager();
    }

    /** The launcher activities of one package, or of all packages when packageName is null. */
    public List<LauncherActivityInfoCompat> getActivityList(String packageName, UserHandleCompat user) {
        // The user plays no part in the query; it is only attached to each result.
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // A null packageName leaves the intent unrestricted, so launcher activities of every
        // package match.
        mainIntent.setPackage(packageName);
        List<ResolveInfo> infos = mPm.queryIntentActivities(mainIntent, 0);
        List<LauncherActivityInfoCompat> list = new ArrayList<>(infos.size());
        for (ResolveInfo info : infos) {
            list.add(new LauncherActivityInfoCompat(mPm, info, user));
        }
        return list;
    }

    public LauncherActivityInfoCompat resolveActivity(Intent intent, UserHandleCompat user) {
        ResolveInfo info = mPm.resolveActivity(intent, 0);
        // Null when nothing resolves or the match carries no activityInfo, so callers must check
        // before use.
        return info != null && info.activityInfo != null ? new LauncherActivityInfoCompat(mPm, info, user) : null;
    }
}
