/*
 * Keeps the launcher's list of launchable apps in data, records each change in the added, removed
 * and modified lists, and mirrors data into the shared AppEntry.allEntries list. add and
 * addPackage append single entries together with a matching AppEntry; updatePackage reconciles one
 * package with the activities LauncherAppsCompat reports and then rebuilds the whole mirror
 * through updateInfos. Every change to AppEntry.allEntries is made while holding its monitor. The
 * change lists are only appended to here.
 */
package com.belnofen.s20.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.belnofen.s20.launcher.compat.LauncherActivityInfoCompat;
import com.belnofen.s20.launcher.compat.LauncherAppsCompat;
import com.midelor.compat.UserHandleCompat;

import lib.apps.AppEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the list of all applications for the all apps view.
 */
public class AllAppsList {

    /**
     * Initial capacity for data and added, not a limit on their size.
     */
    private static final int DEFAULT_APPLICATIONS_NUMBER = 42;

    public ArrayList<AppInfo> data = new ArrayList<AppInfo>(DEFAULT_APPLICATIONS_NUMBER);
    /**
     * The change lists grow with each operation and this class never clears them, so entries pile
     * up until code outside it empties them.
     */
    public ArrayList<AppInfo> added = new ArrayList<AppInfo>(DEFAULT_APPLICATIONS_NUMBER);
    public ArrayList<AppInfo> removed = new ArrayList<AppInfo>();
    public ArrayList<AppInfo> modified = new ArrayList<AppInfo>();
    private IconCache mIconCache;
    private AppFilter mAppFilter;

    public AllAppsList(IconCache iconCache, AppFilter appFilter) {
        mIconCache = iconCache;
        mAppFilter = appFilter;
    }

    /**
     * Queries MAIN/LAUNCHER activities limited to one package and substitutes an empty list for
     * null, so callers can iterate without a null check.
     */
    static List<ResolveInfo> findActivitiesForPackage(Context context, String packageName) {

        final PackageManager packageManager = context.getPackageManager();

        final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        mainIntent.setPackage(packageName);

        final List<ResolveInfo> apps = packageManager.queryIntentActivities(mainIntent, 0);
        return apps != null ? apps : new ArrayList<ResolveInfo>();
    }

    /**
     * Add the supplied AppInfo to the list and to the added list, unless it is
     * filtered out or already present.
     */
    public void add(AppInfo info) {
        // A null filter lets every app through.
        if (mAppFilter != null
                && !mAppFilter.shouldShowApp(info.componentName)) {
            return;
        }
        boolean found = false;
        final int N = data.size();
        for (int i = 0; i < N; i++) {
            final AppInfo existing = data.get(i);
            // Duplicates are matched on user plus component; an existing entry with a null user
            // never matches, so it does not block a re-add.
            if (existing.user != null && existing.user.equals(info.user) &&
                    existing.componentName.equals(info.componentName)) {
                found = true;
                break;
            }
        }
        if (found) {
            return;
        }
        data.add(info);
        added.add(info);
        synchronized (AppEntry.allEntries) {
            // The new info is the last element of data, so only it is mirrored; an info with a
            // null title stays in data and added but gets no AppEntry.
            if(data.size() > 0) {

                AppInfo appInfo = data.get(data.size() - 1);
                if (appInfo.title == null) {
                    Log.e("AllAppsList", "onAddInfo: title is null");
                    return;
                }
                AppEntry app = new AppEntry(appInfo.title.toString(), appInfo.iconBitmap,
                        appInfo.componentName.getPackageName(), appInfo.user.getUser(), appInfo.intent,
                        appInfo.componentName);
                AppEntry.allEntries.add(app);
            }
        }
    }

    /**
     * Add the icons for the supplied apk called packageName.
     */
    public void addPackage(Context context, String packageName, UserHandleCompat user) {
        // Each activity becomes an AppInfo whose title and icon come from mIconCache, then passes
        // through add with its filter and duplicate checks.
        final List<LauncherActivityInfoCompat> matches = LauncherAppsCompat.getInstance(context)
                .getActivityList(packageName, user);

        for (LauncherActivityInfoCompat info : matches) {
            add(new AppInfo(context, info, user, mIconCache));
        }
    }

    /**
     * Rebuilds AppEntry.allEntries from data in order, skipping null-title entries, so the mirror
     * also reflects removals and refreshed titles and icons that add cannot express.
     */
    public void updateInfos() {
        synchronized (AppEntry.allEntries) {
            AppEntry.allEntries.clear();

            for(int i = 0; i < data.size(); i++) {
                AppInfo appInfo = data.get(i);
                if (appInfo.title == null) {
                    Log.e("AllAppsList", "updateInfos: title is null");
                    continue;
                }
                AppEntry app = new AppEntry(appInfo.title.toString(), appInfo.iconBitmap,
                        appInfo.componentName.getPackageName(), appInfo.user.getUser(), appInfo.intent,
                        appInfo.componentName);
                AppEntry.allEntries.add(app);
            }
        }
    }

    /**
     * Update the apps for the given package: drop activities that are gone,
     * add new ones and refresh the existing ones.
     */
    public void updatePackage(Context context, String packageName, UserHandleCompat user) {
        List<LauncherActivityInfoCompat> matches = LauncherAppsCompat.getInstance(context)
                .getActivityList(packageName, user);
        // An empty activity list means the package has no launchable activities for this user, so
        // the else branch drops every entry of it.
        if (matches.size() > 0) {
            // Find disabled/removed activities and remove them from data and add them
            // to the removed list.
            for (int i = data.size() - 1; i >= 0; i--) {
                // The loop walks backwards so data.remove(i) does not shift entries still waiting
                // to be visited.
                final AppInfo applicationInfo = data.get(i);
                final ComponentName component = applicationInfo.intent.getComponent();
                if (user.equals(applicationInfo.user)
                        && packageName.equals(component.getPackageName())) {
                    boolean found = false;
                    for (LauncherActivityInfoCompat match : matches) {
                        if (match.getComponentName().equals(component)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        removed.add(applicationInfo);
                        data.remove(i);
                    }
                }
            }

            // Find enabled activities and add them to the adapter
            // Also updates existing activities with new labels/icons
            for (LauncherActivityInfoCompat info : matches) {
                String sourceClass = info.getComponentName().getPackageName();
                String targetClass = info.getComponentName().getClassName();
                AppInfo applicationInfo = null;
                // An existing entry is matched on user plus the package and class name of its
                // intent's component.
                for (AppInfo e : data) {
                    ComponentName component = e.intent.getComponent();
                    if (user.equals(e.user)
                            && sourceClass.equals(component.getPackageName())
                            && targetClass.equals(component.getClassName())) {
                        applicationInfo = e;
                        break;
                    }
                }

                // New activities go through add, so the filter and duplicate rules apply and added
                // grows; existing ones get their title and icon reloaded and are listed in
                // modified.
                if (applicationInfo == null) {
                    add(new AppInfo(context, info, user, mIconCache));
                } else {
                    mIconCache.getTitleAndIcon(applicationInfo, info, true);
                    modified.add(applicationInfo);
                }
            }
        } else {
            ArrayList<AppInfo> appInfos = data;
            for (int i = appInfos.size() - 1; i >= 0; i--) {
                AppInfo appInfo = appInfos.get(i);
                ComponentName component = appInfo.intent.getComponent();
                if (user.equals(appInfo.user)
                        && packageName.equals(component.getPackageName())) {
                    removed.add(appInfo);
                    // Entries dropped here also leave the icon cache, which the branch above does
                    // not do for single vanished activities.
                    mIconCache.remove(component, user);
                    appInfos.remove(i);
                }
            }
        }
        // Runs after both branches so the mirror matches data after removals, additions and
        // refreshed titles.
        updateInfos();
    }
}
