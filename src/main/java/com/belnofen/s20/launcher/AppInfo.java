/*
 * Builds an app-list entry either from a LauncherActivityInfoCompat, which also carries the user
 * and install time, or from a ResolveInfo. Both paths give the entry a launch intent made from its
 * component, and IconCache fills in the title and the icon.
 */
package com.belnofen.s20.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.belnofen.s20.launcher.compat.LauncherActivityInfoCompat;
import com.midelor.compat.UserHandleCompat;

import java.util.Comparator;

import unnamed.SearchInfo;

/**
 * An installed app in the app list.
 */
public class AppInfo extends ItemInfo {
    public Intent intent;
    public Bitmap iconBitmap;
    public long firstInstallTime;

    public AppInfo(Context context, LauncherActivityInfoCompat info, UserHandleCompat user, IconCache iconCache) {
        this.componentName = info.getComponentName();
        // NO_ID as container marks an entry that sits neither on the desktop nor in a folder.
        this.container = ItemInfo.NO_ID;
        this.user = user;
        this.firstInstallTime = info.getFirstInstallTime();
        this.intent = makeLaunchIntent(componentName);
        // title and iconBitmap stay unset until this call, so it runs last, once the component and
        // user are known.
        iconCache.getTitleAndIcon(this, info, true);
    }

    public AppInfo(ResolveInfo info, IconCache iconCache) {
        this.componentName = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        this.container = ItemInfo.NO_ID;
        this.intent = makeLaunchIntent(componentName);
        // This path leaves user and firstInstallTime at their default values.
        iconCache.getTitleAndIcon(this, info);
    }

    public static Intent makeLaunchIntent(ComponentName componentName) {
        // FLAG_ACTIVITY_NEW_TASK starts the app in its own task, since the launcher's task must
        // not hold it. With RESET_TASK_IF_NEEDED, an existing task of the app is brought forward
        // instead.
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(componentName)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    /** Gives the search page entry this app's title and icon. */
    public void transferAppInfo(SearchInfo info) {
        info.title = title;
        // Each call wraps the same bitmap in a new BitmapDrawable. A null bitmap leaves the search
        // entry with no icon.
        info.icon = iconBitmap == null ? null : new BitmapDrawable(LauncherApplication.getContext().getResources(), iconBitmap);
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    /** A-Z by title, as the app list shows them. */
    public static final Comparator<AppInfo> TITLE_COMPARATOR = (a, b) ->
            String.valueOf(a.title).compareToIgnoreCase(String.valueOf(b.title));
}
