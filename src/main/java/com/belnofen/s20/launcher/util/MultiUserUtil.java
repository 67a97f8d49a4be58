package com.belnofen.s20.launcher.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class MultiUserUtil {
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** Dark status bar icons on (light) or off through the platform flag; false before API 23. */
    public static boolean setStatusBarLightMode(Window window, boolean light) {
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    /** The same through AndroidX, which knows each API level's way; false before API 23. */
    public static boolean setStatusBarLightModeCompat(Window window, boolean light) {
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
        return true;
    }

    public static void applyWallpaperBackground(Bitmap wallpaper, View view, Context context) {
        view.setBackground(new BitmapDrawable(context.getResources(), wallpaper));
    }
}
