package com.belnofen.s20.launcher.util;

import androidx.core.graphics.ColorUtils;

/** View and colour helpers. */
public final class UIUtil {
    /** The contrast ratio of two opaque colours, from 1 to 21. */
    public static double calculateContrast(int foreground, int background) {
        return ColorUtils.calculateContrast(foreground, background);
    }
}
