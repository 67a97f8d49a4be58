package com.belnofen.s20.launcher.util;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.net.Uri;
import android.provider.MediaStore;

import com.belnofen.s20.ad.billing.PrimeStateHelper;

import java.io.IOException;
import java.io.InputStream;

/**
 * Intents for the common apps of the desktop and the user's install state.
 */
public final class AppUtil {
    /** The intent when an activity answers it, else null. */
    private static Intent resolvable(PackageManager pm, Intent intent) {
        return pm.resolveActivity(intent, 0) != null ? intent : null;
    }

    private static Intent category(String category) {
        return new Intent(Intent.ACTION_MAIN).addCategory(category);
    }

    public static Intent getCalenderIntent(PackageManager pm) {
        return resolvable(pm, category(Intent.CATEGORY_APP_CALENDAR));
    }

    public static Intent getGalleryIntent(PackageManager pm) {
        return resolvable(pm, category(Intent.CATEGORY_APP_GALLERY));
    }

    public static Intent getCameraIntent(PackageManager pm) {
        return resolvable(pm, new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
    }

    public static Intent getEmailIntent(PackageManager pm) {
        return resolvable(pm, category(Intent.CATEGORY_APP_EMAIL));
    }

    public static Intent getCalculatorIntent(PackageManager pm) {
        return resolvable(pm, category(Intent.CATEGORY_APP_CALCULATOR));
    }

    /** Google Play's main screen. */
    public static Intent getGPIntent() {
        return category(Intent.CATEGORY_LAUNCHER).setPackage("com.android.vending");
    }

    /** Starts the activity packageName/className. */
    public static Intent getIntent(String packageName, String className) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(packageName, className))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    /**
     * The stored intent of the launcher's settings shortcut, as the desktop database writes a
     * shortcut of the default layout with the uri "://launcher_setting/".
     */
    public static String getIntentString() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("com.belnofen.s20.launcher://launcher_setting/"))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).toUri(0);
    }

    /** Sets the drawable resource of res (e.g. a theme package's) as the home screen wallpaper. */
    public static void setWallpaperByResId(Context context, Resources res, int resId) throws IOException {
        try (InputStream in = res.openRawResource(resId)) {
            WallpaperManager.getInstance(context).setStream(in);
        }
    }

    /** Opens the app's page in Google Play, or on its web site when Play is not there. */
    public static void gotoGooglePlay(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        context.startActivity(intent);
    }

    /** True when the user bought the prime features or subscribes to them. */
    public static boolean isPrimeUser(Context context) {
        return PrimeStateHelper.isOneTimePurchased(context) || PrimeStateHelper.isSubscribed(context);
    }

    /** True when this install updated an earlier one. */
    public static boolean isOldUser(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.firstInstallTime != info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
