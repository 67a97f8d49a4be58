/*
 * Builds an androidx Palette that describes the system wallpaper, stores it in the static
 * mWallpaperPalette, and judges whether white or black text is legible on it. On Android 8.1 and
 * later, WallpaperColors are turned into a one-swatch palette; when that gives nothing, a palette
 * is generated from the wallpaper bitmap instead. getWallpaperPalette does this on the calling
 * thread, while syncGetWallpaperPalette runs the same steps through TaskExecutor and hands it the
 * callback. isSuperLight and isSuperDark compare swatch populations by contrast against white or
 * black.
 */
package com.belnofen.s20.launcher.util;

import android.annotation.TargetApi;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.belnofen.s20.launcher.LauncherApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;

import unnamed.Analytics;
import unnamed.LogHelper;
import unnamed.TaskCallback;
import unnamed.TaskExecutor;

@TargetApi(Build.VERSION_CODES.N)
public abstract class AutoChangeColorUtil {

    /**
     * Shared cache that every palette-building path reads and writes. Once set, it is not cleared
     * when WallpaperColors return null.
     */
    public static Palette mWallpaperPalette;

    public static Palette getWallpaperPalette(Context context) {
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                WallpaperColors colors = wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
                if (colors != null) {
                    mWallpaperPalette = buildPaletteFromWallpaperColors(colors, "sync");
                }
            }
            // The bitmap path runs only while the cache is empty, so an earlier palette is
            // returned unchanged when no fresh WallpaperColors arrive.
            if (mWallpaperPalette == null) {
                Drawable wallpaperDrawable = wallpaperManager.getDrawable();
                // The cast throws for any drawable that is not a BitmapDrawable; the outer catch
                // prints it and the previous cached value is returned.
                Bitmap bitmap = ((BitmapDrawable) wallpaperDrawable).getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    Palette.Builder builder = new Palette.Builder(bitmap);
                    // Removing Palette's default filters keeps near-white and near-black colors,
                    // which matter for the light and dark checks.
                    builder.clearFilters();

                    mWallpaperPalette = builder.generate();
                    Analytics.instance.tag("AutoColor");
                    LogHelper.log();
                } else {
                    mWallpaperPalette = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mWallpaperPalette;
    }

    /**
     * True when white text is legible on less than a strict majority of the swatch population.
     * Example: a single white swatch gives a contrast of 1.0, below 2.0, so it is illegible and
     * the result is true.
     */
    public static boolean isSuperLight(Palette wallpaperColors) {
        return !isLegibleOnWallpaper(Color.WHITE, Collections.unmodifiableList(wallpaperColors.getSwatches()));
    }

    public static boolean isSuperDark(Palette wallpaperColors) {
        return !isLegibleOnWallpaper(Color.BLACK, Collections.unmodifiableList(wallpaperColors.getSwatches()));
    }

    public static Palette createPaletteFromColors(
            WallpaperColors wallpaperColors) {
        return buildPaletteFromWallpaperColors(wallpaperColors, "async");
    }

    private static Palette buildPaletteFromWallpaperColors(
            WallpaperColors wallpaperColors, String type) {
        // Any failure of the reflective call leaves colorHints at 0, which leads to the
        // primary-color branch below.
        int colorHints;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            colorHints = wallpaperColors.getColorHints();
        } else {
            // getColorHints() is not public on older platforms
            try {
                Method method = wallpaperColors.getClass().getDeclaredMethod("getColorHints");
                method.setAccessible(true);
                colorHints = (int) method.invoke(wallpaperColors);
            } catch (Exception e) {
                e.printStackTrace();
                colorHints = 0;
            }
        }
        int primaryColor = 0;
        try {
            primaryColor = wallpaperColors.getPrimaryColor().toArgb();
        } catch (Exception ignore) {
        }
        List<Palette.Swatch> swatches = new ArrayList<>();
        // Hints map to a single swatch of population 5: a dark-text hint gives a white swatch,
        // which makes isSuperLight true, while other nonzero hints give a black swatch, which
        // makes isSuperDark true.
        if (colorHints > 0) {
            if ((colorHints & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) > 0) {
                swatches.add(new Palette.Swatch(Color.WHITE, 5));
            } else {
                swatches.add(new Palette.Swatch(Color.BLACK, 5));
            }
        } else {
            // With no hints, the palette's one swatch is the wallpaper's primary color.
            Color color = wallpaperColors.getPrimaryColor();
            swatches.add(new Palette.Swatch(color.toArgb(), 5));
        }
        Palette colors = Palette.from(swatches);
        isSuperLight(colors);
        isSuperDark(colors);

        Analytics.instance.tag("AutoColor");
        LogHelper.log();
        return colors;
    }

    /**
     * Sums the swatch populations whose contrast with the foreground is at least 2.0 against those
     * below it. Alpha is forced to 255 because ColorUtils.calculateContrast rejects a translucent
     * background. A tie or an empty list returns false, so an empty palette counts as both super
     * light and super dark.
     */
    private static boolean isLegibleOnWallpaper(int colorFg, List<Palette.Swatch> swatches) {
        int legible = 0;
        int illegible = 0;
        for (Palette.Swatch swatch : swatches) {
            if (ColorUtils.calculateContrast(colorFg,
                    ColorUtils.setAlphaComponent(swatch.getRgb(), 255))
                    >= 2.0) {
                legible += swatch.getPopulation();
            } else {
                illegible += swatch.getPopulation();
            }
        }
        return legible > illegible;
    }

    /**
     * Runs the same WallpaperColors-then-bitmap sequence as getWallpaperPalette on TaskExecutor
     * and passes the callback along; the result is read from mWallpaperPalette.
     */
    public static void syncGetWallpaperPalette(LauncherApplication application, TaskCallback callback) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                WallpaperManager wallpaperManager = WallpaperManager.
                        getInstance(application);
                try {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        WallpaperColors colors = wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
                        if (colors != null) {
                            mWallpaperPalette = createPaletteFromColors(colors);
                        }
                    }
                    // Returns early whenever the cache is non-null, including a palette left over
                    // from an earlier call.
                    if (mWallpaperPalette != null) {
                        return;
                    }
                } catch (Exception ignore) {
                    Analytics.instance.tag("AutoColor");
                    LogHelper.log();
                }
                try {
                    Drawable wallpaperDrawable = wallpaperManager.getDrawable();
                    Bitmap bitmap = ((BitmapDrawable) wallpaperDrawable).getBitmap();
                    if (bitmap != null && !bitmap.isRecycled()) {
                        Palette.Builder builder = new Palette.Builder(bitmap);
                        builder.clearFilters();

                        mWallpaperPalette = builder.generate();
                        Analytics.instance.tag("AutoColor");
                        LogHelper.log();
                    } else {
                        mWallpaperPalette = null;
                    }
                } catch (Exception ignore) {
                    Analytics.instance.tag("AutoColor");
                    LogHelper.log();
                }
            }
        }, callback);
    }
}
