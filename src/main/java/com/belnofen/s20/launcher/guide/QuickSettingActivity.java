package com.belnofen.s20.launcher.guide;

import android.app.Activity;

/**
 * The setup guide's quick settings step, whose content is not part of this program; it opens
 * empty and keeps the members that the launcher's runnables call.
 */
public class QuickSettingActivity extends Activity {
    public static int sStep;

    /** Applies the settings chosen on the step; the step has no settings in this program. */
    public static void applyPendingChanges(QuickSettingActivity activity) {
    }
}
