package com.belnofen.s20.launcher.gmail;

import com.belnofen.s20.launcher.icon.CornerConfig;

/**
 * Writes a corner of an icon shape for the shape string: its type and strength, e.g.
 * "squircle,50".
 */
public final class GmailContract$Labels {
    public static String flattenToString(CornerConfig config) {
        return config.getCornerType().name().toLowerCase(java.util.Locale.ROOT) + "," + config.getStrength();
    }
}
