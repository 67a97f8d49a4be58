package com.belnofen.s20.launcher;

import android.content.DialogInterface;

/**
 * The explanation of the dock's gestures, shown once as a dialog; its button closes it and marks
 * it seen (preference pref_dock_gestures_info_shown), so that it does not show again.
 */
public class DockGesturesInfo {
    public final android.content.Context context;

    public DockGesturesInfo(android.content.Context context) {
        this.context = context;
    }

    public static void onDialogClick(DockGesturesInfo info, DialogInterface dialog) {
        android.preference.PreferenceManager.getDefaultSharedPreferences(info.context).edit()
                .putBoolean("pref_dock_gestures_info_shown", true).apply();
        dialog.dismiss();
    }
}
