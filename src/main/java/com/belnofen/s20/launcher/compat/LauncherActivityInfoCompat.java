/*
 * Wraps a ResolveInfo for one user together with the PackageManager that resolved it, so the
 * label, icon and install time are read on demand. The component name is built once, from the
 * activity's package and class name.
 */
package com.belnofen.s20.launcher.compat;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.midelor.compat.UserHandleCompat;

/**
 * A launchable activity of one user, as the package manager resolves it.
 */
public class LauncherActivityInfoCompat {
    private final PackageManager mPm;
    private final ResolveInfo mResolveInfo;
    private final ComponentName mComponentName;
    private final UserHandleCompat mUser;

    LauncherActivityInfoCompat(PackageManager pm, ResolveInfo info, UserHandleCompat user) {
        mPm = pm;
        mResolveInfo = info;
        mComponentName = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        mUser = user;
    }

    public ComponentName getComponentName() {
        return mComponentName;
    }

    public UserHandleCompat getUser() {
        return mUser;
    }

    public CharSequence getLabel() {
        // Label and icon are loaded through the package manager on every call; nothing is cached
        // here.
        return mResolveInfo.loadLabel(mPm);
    }

    public Drawable getIcon() {
        return mResolveInfo.loadIcon(mPm);
    }

    public ApplicationInfo getApplicationInfo() {
        return mResolveInfo.activityInfo.applicationInfo;
    }

    public long getFirstInstallTime() {
        try {
            // A package that is no longer installed gives 0 as its install time instead of an
            // exception.
            PackageInfo info = mPm.getPackageInfo(mComponentName.getPackageName(), 0);
            return info.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
