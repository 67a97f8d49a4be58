/*
 * Extracts a colour palette from the static wallpaper and judges whether that wallpaper is dark,
 * caching both results in one lazily created instance. getPalette builds and stores the palette.
 * isDarkWallpaper and isLightWallpaper derive one shared dark flag from a palette, and the clear
 * methods drop the caches so the next call recomputes. Because the flag persists separately,
 * clearing only the palette keeps the old judgement.
 */
package com.weather.widget;

import android.Manifest;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;

import java.util.List;

public class WallpaperColorHelper {
    private static volatile WallpaperColorHelper instance;
    private Palette cachedPalette = null;
    private String  darkState = null;

    private WallpaperColorHelper() {
    }

    /**
     * Double-checked locking on the volatile field creates the instance once, even when threads
     * race.
     */
    public static WallpaperColorHelper getInstance() {
        if (instance == null) {
            synchronized (WallpaperColorHelper.class) {
                if (instance == null) {
                    instance = new WallpaperColorHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Weighs swatches by pixel population, counting each opaque swatch colour with a contrast
     * ratio of at least 2 against targetColor for and the rest against. Populations of 600 for and
     * 400 against give true, while a tie or an empty list gives false. Alpha is forced to 255
     * because ColorUtils.calculateContrast rejects a translucent background.
     */
    private boolean hasMajorityContrast(int targetColor, List <Palette.Swatch> palettes) {
        int contrastingCount = 0;
        int nonContrastingCount = 0;

        for (Palette.Swatch palette : palettes) {
            boolean highContrast = ColorUtils.calculateContrast(targetColor, ColorUtils.setAlphaComponent(palette.getRgb(), 255)) >= 2.0d;
            int populationCount = palette.getPopulation();
            if (highContrast) {
                contrastingCount += populationCount;
            } else {
                nonContrastingCount += populationCount;
            }
        }

        return contrastingCount > nonContrastingCount;
    }

    public Palette getPalette(Context context) {
        if (cachedPalette != null) {
            return cachedPalette;
        }

        // Rechecked under the class lock so concurrent callers build the palette only once.
        synchronized (WallpaperColorHelper.class) {
            if (cachedPalette != null) {
                return cachedPalette;
            }

            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            Bitmap wallpaperBitmap = null;


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // The colours returned here are not kept; the method still goes on to read the
                // drawable.
                WallpaperColors wallpaperColors = wallpaperManager.getWallpaperColors(1);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String attributionTag = null;
                if (Binder.getCallingPid() == Process.myPid()) {
                    attributionTag = context.getPackageName();
                }
                // On API 26 a missing storage read permission returns null without caching, so
                // later calls try again.
                if (Utils.BitmapUtils.checkPermission(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Binder.getCallingPid(),
                        Binder.getCallingUid(),
                        attributionTag) != PackageManager.PERMISSION_GRANTED) {
                    cachedPalette = null;
                    return cachedPalette;
                }
            }

            try {
                // Live wallpapers have no static drawable to sample
                if (wallpaperManager.getWallpaperInfo() == null) {
                    Drawable wallpaperDrawable = wallpaperManager.getDrawable();
                    if (wallpaperDrawable != null) {
                        // A drawable that is not a BitmapDrawable throws on this cast and, like
                        // any failure here, leaves the bitmap null.
                        wallpaperBitmap = ((BitmapDrawable) wallpaperDrawable).getBitmap();
                    }
                }
            } catch (Exception ignored) {
                wallpaperBitmap = null;
            }

            if (wallpaperBitmap != null && !wallpaperBitmap.isRecycled()) {
                Palette.Builder paletteBuilder = new Palette.Builder(wallpaperBitmap);
                // With the default filters removed, near-black and near-white colours can also
                // become swatches.
                paletteBuilder.clearFilters();
                cachedPalette = paletteBuilder.generate();
            } else {
                cachedPalette = null;
            }

            return cachedPalette;
        }
    }

    public boolean isLightWallpaper(Palette palette) {
        String currentState = darkState;
        if (currentState != null) {
            return !currentState.equals("true");
        } else {
            synchronized (WallpaperColorHelper.class) {
                String state;

                if (this.darkState != null) {
                    state = this.darkState;
                    return !state.equals("true");
                } else {
                    // -1 is opaque white, so a majority contrasting with white marks the wallpaper
                    // dark, cached as the string "true" or "false". No null check guards this
                    // path, so the palette must be non-null until the flag is cached.
                    boolean contrasts = hasMajorityContrast(-1, palette.getSwatches());

                    state = new StringBuilder().append("").append(contrasts).toString();
                    darkState = state;
                    return !state.equals("true");
                }
            }
        }
    }

    public boolean isDarkWallpaper(Palette palette) {
        String currentState = darkState;
        if (currentState != null) {
            return currentState.equals("true");
        } else {
            synchronized (WallpaperColorHelper.class) {
                String state;

                if (this.darkState != null) {
                    state = this.darkState;
                    return state.equals("true");
                } else {

                    // A missing palette counts as not dark, and that answer is cached too.
                    if (palette == null) {
                        darkState = "false";
                    } else {
                        boolean contrasts = this.hasMajorityContrast(-1, palette.getSwatches());
                        darkState = new StringBuilder().append("").append(contrasts).toString();
                    }
                    state = this.darkState;
                    return state.equals("true");
                }
            }
        }
    }

    public boolean hasPalette() {
        return cachedPalette != null;
    }

    public void clearDarkState() {
        darkState = null;
    }

    public void clearPalette() {
        cachedPalette = null;
    }
}
