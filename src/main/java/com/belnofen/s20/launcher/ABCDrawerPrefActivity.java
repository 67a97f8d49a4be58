package com.belnofen.s20.launcher;

import com.belnofen.s20.launcher.setting.pref.BaseSettingActivity;

/**
 * The app drawer settings screen, whose code is not in this program; the prime features screen
 * opens it. It opens empty.
 */
public class ABCDrawerPrefActivity extends BaseSettingActivity {
}
