package com.belnofen.s20.launcher.setting.pref;

import android.preference.PreferenceActivity;

/** A settings screen with a close button in its bar (ClickActionListener2 kind 0 closes it). */
public class AppCompatPreferenceActivity extends PreferenceActivity {
    /** The request code of a start for a result. */
    public static int requestCode;
}
