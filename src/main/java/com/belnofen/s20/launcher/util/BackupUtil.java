package com.belnofen.s20.launcher.util;

import android.view.Window;
import android.view.WindowManager;

/**
 * Window helpers of the settings screens.
 */
public final class BackupUtil {
    /** Paints the status bar in the colour of the screen's bar below it (of barHeight). */
    public static void setWindowStatusBarColor(Window window, int color, int barHeight) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
