package com.belnofen.s20.launcher.setting.pref;

/**
 * The app library settings screen, whose code is not in this program; the shared listener
 * (DesktopPrefActivity.SharedSettingClickListener) casts to it. Nothing starts it here.
 */
public class LibrarySettingActivity extends BaseSettingActivity {
}
