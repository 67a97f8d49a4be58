package com.belnofen.s20.launcher.setting.pref;

import android.preference.Preference;

import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.setting.sub.IconListPreference;

/**
 * Keeps the vertical-margin summary matching the chosen entry.
 */
final class DesktopPrefActivity$4 implements Preference.OnPreferenceChangeListener {
    final DesktopPrefActivity this$0;
    final IconListPreference val$pref_desktop_vertical_margin;

    public DesktopPrefActivity$4(DesktopPrefActivity desktopPrefActivity, IconListPreference iconListPreference) {
        this.this$0 = desktopPrefActivity;
        this.val$pref_desktop_vertical_margin = iconListPreference;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        CharSequence[] stringArray = this.this$0.getResources().getStringArray(R.array.pref_desktop_margin_value);
        // The new value is an index string into the margin display array, so "2" shows the third
        // entry. A non-numeric value throws NumberFormatException.
        String str = (String) stringArray[Integer.parseInt((String) obj)];
        this.val$pref_desktop_vertical_margin.setSummary(str);
        // Returning true lets the preference store the value.
        return true;
    }
}
