package com.belnofen.s20.launcher.setting.pref;

import android.preference.Preference;

/**
 * Grid-size click listener that does nothing and never consumes the click.
 */
final class DesktopPrefActivity$2 implements Preference.OnPreferenceClickListener {
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return false;
    }

    public DesktopPrefActivity$2() {
    }
}
