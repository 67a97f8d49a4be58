package com.belnofen.s20.launcher.setting.pref;

/**
 * The display settings screen, whose screen code is not in this program: the members that its
 * light/dark row (CustomStatePreference) calls. Nothing starts it here.
 */
public class DisplayPreActivity extends BaseSettingActivity {
    /** Night mode by schedule; the schedule's own settings are not in this program. */
    public boolean mNightModeRegular;

    /** Shows the screen again in the theme of the night mode setting. */
    public void reStart() {
        recreate();
    }

    /** Whether now is within the night schedule; without a schedule it never is. */
    public boolean isEffectiveTime() {
        return false;
    }
}
