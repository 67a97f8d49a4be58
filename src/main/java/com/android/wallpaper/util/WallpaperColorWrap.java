package com.android.wallpaper.util;

import android.app.WallpaperColors;
import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/** The colours of a wallpaper: the platform's WallpaperColors and each colour with its population. */
public class WallpaperColorWrap {
    /** The wallpaper colours that the theme section last showed. */
    public static WallpaperColorWrap sLastColors;

    public final Map<Integer, Integer> colorMap;
    public final WallpaperColors wallpaperColors;

    public WallpaperColorWrap(WallpaperColors wallpaperColors) {
        this.wallpaperColors = wallpaperColors;
        this.colorMap = new HashMap<>(wallpaperColors.getAllColors());
    }

    public int getPrimaryColor() {
        return toArgb(wallpaperColors.getPrimaryColor());
    }

    public int getSecondaryColor() {
        return toArgb(wallpaperColors.getSecondaryColor());
    }

    public int getTertiaryColor() {
        return toArgb(wallpaperColors.getTertiaryColor());
    }

    private static int toArgb(Color color) {
        return color == null ? 0 : color.toArgb();
    }
}
