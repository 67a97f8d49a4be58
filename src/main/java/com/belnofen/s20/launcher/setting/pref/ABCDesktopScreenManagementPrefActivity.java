package com.belnofen.s20.launcher.setting.pref;

/**
 * The desktop pages settings screen, whose code is not in this program: the member that the
 * shared listener (DesktopPrefActivity.SharedSettingClickListener) reads. Nothing starts it here.
 */
public class ABCDesktopScreenManagementPrefActivity extends BaseSettingActivity {
    public static final int DEFAULT_MODE = 0;
}
