package com.belnofen.s20.launcher.setting.pref;

import android.os.Build;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.TwoStatePreference;

import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.Utilities;

import unnamed.AlertDialogBuilder;
import unnamed.AlertParams;
import unnamed.BaseAlertDialogBuilder;

/**
 * Click listener shared by two preferences. Mode 0 handles the add-new-apps checkbox, and any
 * other mode opens the icon-scale dialog.
 */
final class DesktopPrefActivity$1 implements Preference.OnPreferenceClickListener {
    public final int val$mode;
    final DesktopPrefActivity this$0;

    public DesktopPrefActivity$1(DesktopPrefActivity desktopPrefActivity, int i) {
        this.val$mode = i;
        this.this$0 = desktopPrefActivity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // onCreate passes 0 for the checkbox and 1 for icon scale.
        int mode = this.val$mode;
        DesktopPrefActivity desktopPrefActivity = this.this$0;
        switch (mode) {
            case 0: {
                // On Android O and later, when this launcher is not the default, a newly checked
                // box is unchecked and a hint dialog is shown. In every other case the click
                // passes through unchanged.
                if (Utilities.ATLEAST_OREO && !Utilities.isDefaultLauncher(desktopPrefActivity)) {
                    TwoStatePreference checkBox = (CheckBoxPreference) preference;
                    // CheckBoxPreference toggles itself before the click listener runs, so this is
                    // the new state.
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                        AlertDialogBuilder builder = new AlertDialogBuilder(this.this$0, 0);
                        String brand = Build.BRAND;
                        AlertParams params = builder.params;
                        String message;
                        // The common message is followed by a brand-specific hint
                        if (brand.equals("Xiaomi")) {
                            message = desktopPrefActivity.getResources().getString(R.string.wallpaper_visible_when_always_on) + desktopPrefActivity.getResources().getString(R.string.wallpaper_visible_when_always_on_xiaomi);
                        } else if (brand.equals("Meizu")) {
                            message = desktopPrefActivity.getResources().getString(R.string.wallpaper_visible_when_always_on) + desktopPrefActivity.getResources().getString(R.string.wallpaper_visible_when_always_on_meizu);
                        } else if (brand.equals("HONOR")) {
                            message = desktopPrefActivity.getResources().getString(R.string.wallpaper_visible_when_always_on) + desktopPrefActivity.getResources().getString(R.string.wallpaper_visible_when_always_on_huawei);
                        } else {
                            message = desktopPrefActivity.getResources().getString(R.string.wallpaper_visible_when_always_on) + desktopPrefActivity.getResources().getString(R.string.wallpaper_visible_when_always_on_others);
                        }
                        params.message = message;
                        builder.setTitle(R.string.choice_got_it);
                        BaseAlertDialogBuilder dialogBuilder = builder.setPositiveButton(R.string.choice_got_it, new PositiveButtonListener(this));
                        DesktopPrefActivity$1$1 listener = new DesktopPrefActivity$1$1();
                        dialogBuilder.params.onDismissListener = listener;
                        dialogBuilder.show();
                    }
                }
                // Returning false leaves the click unconsumed in both modes.
                return false;
            }
            default: {
                DesktopPrefActivity.showIconScaleDialog(desktopPrefActivity, desktopPrefActivity, DesktopPrefActivity.getIconScalePref(desktopPrefActivity));
                return false;
            }
        }
    }
}
