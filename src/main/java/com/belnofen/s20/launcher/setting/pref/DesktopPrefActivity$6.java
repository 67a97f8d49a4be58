package com.belnofen.s20.launcher.setting.pref;

import android.preference.Preference;
import android.preference.TwoStatePreference;
import android.widget.SeekBar;

import com.belnofen.s20.launcher.LauncherSetting;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.Utilities;
import com.belnofen.s20.launcher.setting.data.SettingData;

import unnamed.AlertDialogBuilder;
import unnamed.ChoiceListener;

/**
 * Click listener used by several settings screens. this$0 must be the activity type that the mode
 * casts to, or the cast throws ClassCastException.
 */
final class DesktopPrefActivity$6 implements Preference.OnPreferenceClickListener {
    public final int val$mode;
    final BaseSettingActivity this$0;

    public DesktopPrefActivity$6(BaseSettingActivity baseSettingActivity, int mode) {
        this.val$mode = mode;
        this.this$0 = baseSettingActivity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {

        switch (this.val$mode) {
            // Text-size dialog. The bar is fetched after show() so the inflated layout exists, and
            // ChoiceListener handles OK.
            case 0:
            {
                DesktopPrefActivity desktopPrefActivity = (DesktopPrefActivity) this.this$0;
                AlertDialogBuilder builder = new AlertDialogBuilder(desktopPrefActivity, 0);
                builder.setTitle(R.string.desktop_text_scale);
                builder.setView(R.layout.seekbar_layout);
                SeekBar seekBar = (SeekBar) builder.setPositiveButton(R.string.choice_ok, new ChoiceListener(2, desktopPrefActivity, desktopPrefActivity)).setNegativeButton(R.string.choice_cancel, null).show().getWindow().getDecorView().findViewById(R.id.seekbar_value);
                seekBar.setProgressDrawable(desktopPrefActivity.getDrawable(R.drawable.seekbar_progress_medium));
                // The stored scale is converted to a percent before it is mapped onto the bar, so
                // 1.1f becomes 110.
                seekBar.setProgress(LauncherSetting.getTitleProgress(seekBar, (int) (SettingData.getDesktopTextSize(desktopPrefActivity) * 100.0f)));
                seekBar.setOnSeekBarChangeListener(new DesktopPrefActivity$7(desktopPrefActivity));
                return false;
            }
            case 1:
            {
                // Shows a dialog with only the empty-list message. Returning true consumes the
                // click.
                ABCDesktopScreenManagementPrefActivity aBCDesktopScreenManagementPrefActivity = (ABCDesktopScreenManagementPrefActivity) this.this$0;
                AlertDialogBuilder generateMDBuilder = Utilities.generateMDBuilder(aBCDesktopScreenManagementPrefActivity);
                generateMDBuilder.setTitle(R.string.home_hidden_list);
                generateMDBuilder.setMessage(R.string.home_hidden_empty);
                generateMDBuilder.show();
                return true;
            }
            default:
                // Stores the checkbox state as the library enable flag. The click is left
                // unconsumed.
                boolean isChecked = ((TwoStatePreference) preference).isChecked();
                LibrarySettingActivity librarySettingActivity = (LibrarySettingActivity) this.this$0;
                if (isChecked) {
                    SettingData.setAppLibraryEnable(librarySettingActivity, true);
                } else {
                    SettingData.setAppLibraryEnable(librarySettingActivity, false);
                }
                return false;
        }
    }
}
