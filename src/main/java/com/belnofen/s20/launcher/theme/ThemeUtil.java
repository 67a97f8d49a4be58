package com.belnofen.s20.launcher.theme;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The icon mappings of the theme that the theme app's provider applied: per component, an icon
 * file of the theme folder, or a mask file that shapes the app's own icon.
 */
public final class ThemeUtil {
    /** The colour of cards in the context's theme. */
    public static int getColorAttr(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackgroundFloating});
        try {
            return a.getColor(0, Color.WHITE);
        } finally {
            a.recycle();
        }
    }

    /** The primary colour of the context's theme. */
    public static int getColorPrimary(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        try {
            return a.getColor(0, Color.BLACK);
        } finally {
            a.recycle();
        }
    }

    private static Map<String, String> sIconMap;
    private static Map<String, String> sMaskMap;
    private static String sThemePath;

    /** Installs the mappings of the theme folder; nulls remove them. */
    public static synchronized void setProviderMappings(HashMap<String, String> iconMap,
            HashMap<String, String> maskMap, String themePath) {
        sIconMap = iconMap;
        sMaskMap = maskMap;
        sThemePath = themePath;
    }

    /** True when the mappings of this theme folder are installed. */
    public static synchronized boolean isProviderThemeLoaded(String themePath) {
        return sThemePath != null && sThemePath.equals(themePath) && sIconMap != null;
    }

    /** The theme's icon file of the component, or null. */
    public static synchronized File getProviderIcon(ComponentName component) {
        return find(sIconMap, component);
    }

    /** The theme's mask file for the component's own icon, or null. */
    public static synchronized File getProviderMask(ComponentName component) {
        return find(sMaskMap, component);
    }

    private static File find(Map<String, String> map, ComponentName component) {
        if (map == null || sThemePath == null) {
            return null;
        }
        String file = map.get(component.flattenToString());
        if (file == null) {
            file = map.get(component.getPackageName());
        }
        return file == null ? null : new File(sThemePath, file);
    }
}
