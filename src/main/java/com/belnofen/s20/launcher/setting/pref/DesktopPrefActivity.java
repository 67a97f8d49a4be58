package com.belnofen.s20.launcher.setting.pref;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.widget.SeekBar;

import com.belnofen.s20.launcher.DeviceProfile;
import com.belnofen.s20.launcher.DynamicGrid;
import com.belnofen.s20.launcher.IconScaleSeekBar;
import com.belnofen.s20.launcher.LauncherAppState;
import com.belnofen.s20.launcher.LauncherSetting;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.Utilities;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.setting.sub.IconListPreference;

import unnamed.AlertDialogBuilder;
import unnamed.PreferenceChoiceListener;

/**
 * Desktop settings screen. It covers grid size, margins, icon scale and label text size, and each
 * preference's summary shows the stored value.
 */
public class DesktopPrefActivity extends BaseSettingActivity {
    public static final int DEFAULT_MODE = 0;
    private Preference pref_desktop_grid_size = null;
    private Preference pref_desktop_text_size = null;
    private Preference pref_desktop_icon_scale = null;
    private DeviceProfile mProfile = null;
    /**
     * These hold the last snapped seek-bar positions. The change listeners compare new progress
     * against them so that their own setProgress calls end instead of looping.
     */
    private int mDesktopIconSize = 0;
    private int mDesktopTitleSize = 0;
    /**
     * Step counts passed to the seek-bar snapping helpers. The icon bar and the title bar both use
     * 8.
     */
    private final int mIconPart = 8;
    private final int mTitlePart = 8;

    /**
     * OK handler for the icon-scale dialog. It reads the bar from the dialog's window, so the
     * dialog must still be showing. The dialog is dismissed even when the bar is not found.
     */
    public static void applyIconScale(DesktopPrefActivity desktopPrefActivity, Preference preference, Activity activity, DialogInterface dialogInterface) {
        SeekBar seekBar = (SeekBar) ((Dialog) dialogInterface).getWindow().getDecorView().findViewById(R.id.seekbar_value);
        if (seekBar != null) {
            // Progress is a percentage, so 120 is stored as 1.2f.
            float iconProgress = (float) (LauncherSetting.getIconProgress(seekBar) / 100.0d);
            if (preference == desktopPrefActivity.pref_desktop_icon_scale) {
                SettingData.setDesktopIconScale(activity, iconProgress);
                // In the iOS-style build, a scale of 140% or more also hides icon labels. Lowering
                // the scale later does not show them again.
                if (iconProgress >= 1.4f && Utilities.IS_IOS_LAUNCHER) {
                    SettingData.setDesktopHideIconLabel(activity, true);
                }
            }
            // The summary shows the whole percent, for example "120%".
            preference.setSummary(LauncherSetting.getIconProgress(seekBar) + "%");
        }
        dialogInterface.dismiss();
    }

    /**
     * OK handler for the text-size dialog. It stores percent/100, and pref_desktop_text_size must
     * have been found in onCreate because it is used here without a check.
     */
    public static void applyTextSize(DesktopPrefActivity desktopPrefActivity, Activity activity, DialogInterface dialogInterface) {
        SeekBar seekBar = (SeekBar) ((Dialog) dialogInterface).getWindow().getDecorView().findViewById(R.id.seekbar_value);
        if (seekBar != null) {
            SettingData.setDesktopTextSize(activity, (float) (LauncherSetting.getTitleTextPercent(seekBar) / 100.0d));
            desktopPrefActivity.pref_desktop_text_size.setSummary(LauncherSetting.getTitleTextPercent(seekBar) + "%");
        }
        dialogInterface.dismiss();
    }

    public static int getDesktopIconSize(DesktopPrefActivity desktopPrefActivity) {
        return desktopPrefActivity.mDesktopIconSize;
    }

    public static int getDesktopTitleSize(DesktopPrefActivity desktopPrefActivity) {
        return desktopPrefActivity.mDesktopTitleSize;
    }

    public static int getIconPart(DesktopPrefActivity desktopPrefActivity) {
        return desktopPrefActivity.mIconPart;
    }

    public static int getTitlePart(DesktopPrefActivity desktopPrefActivity) {
        return desktopPrefActivity.mTitlePart;
    }

    public static Preference getIconScalePref(DesktopPrefActivity desktopPrefActivity) {
        return desktopPrefActivity.pref_desktop_icon_scale;
    }

    public static void setDesktopIconSize(DesktopPrefActivity desktopPrefActivity, int i) {
        desktopPrefActivity.mDesktopIconSize = i;
    }

    public static void setDesktopTitleSize(DesktopPrefActivity desktopPrefActivity, int i) {
        desktopPrefActivity.mDesktopTitleSize = i;
    }

    /**
     * Shows the icon-scale dialog. The bar is looked up only after show(), because the view given
     * to setView is inflated when the dialog is shown. Any preference other than the icon-scale
     * one starts from 0.
     */
    public static void showIconScaleDialog(DesktopPrefActivity desktopPrefActivity, Activity activity, Preference preference) {
        AlertDialogBuilder builder = new AlertDialogBuilder(desktopPrefActivity, 0);
        builder.setTitle(R.string.desktop_icon_scale);
        builder.setView(R.layout.seekbar_layout);
        IconScaleSeekBar seekBar = (IconScaleSeekBar) builder.setPositiveButton(R.string.choice_ok, new PreferenceChoiceListener(desktopPrefActivity, preference, activity, 0)).setNegativeButton(R.string.choice_cancel, null).show().getWindow().getDecorView().findViewById(R.id.seekbar_value);
        // The bar runs from 0 to 160. setProgressAvailable below can limit how much of that range
        // is reachable.
        seekBar.setMax(160);
        seekBar.setProgressDrawable(activity.getDrawable(R.drawable.seekbar_progress_medium));
        int i = 0;
        if (preference == desktopPrefActivity.pref_desktop_icon_scale) {
            i = (int) (SettingData.getDesktopIconScale(activity) * 100.0f);
        }
        seekBar.setProgress(LauncherSetting.getIconProgress(seekBar, i));
        // Grids with more rows than columns allow a larger icon scale
        int desktopGridRow = SettingData.getDesktopGridRow(desktopPrefActivity.getApplicationContext());
        // Only grids with more than 5 rows get a limit. For example, 6x4 gives a difference of 2
        // and the full 160, 6x5 gives 100, and 6x6 gives 80.
        if (desktopGridRow > 5) {
            int desktopGridColumn = desktopGridRow - SettingData.getDesktopGridColumn(desktopPrefActivity.getApplicationContext());
            if (desktopGridColumn >= 2) {
                seekBar.setProgressAvailable(160);
            } else if (desktopGridColumn == 1) {
                seekBar.setProgressAvailable(100);
            } else {
                seekBar.setProgressAvailable(80);
            }
        }
        // While dragging, the bar snaps to mIconPart steps.
        seekBar.setOnSeekBarChangeListener(new DesktopPrefActivity$8(desktopPrefActivity));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mModelParam = this.mModel;
        // Any model other than "launcher_model_ios" gets the regular preference XML.
        if (!mModelParam.equals("launcher_model_ios")) {
            addPreferencesFromResource(R.xml.pref_desktop);
        } else {
            addPreferencesFromResource(R.xml.pref_desktop_ios);
        }
        DynamicGrid dynamicGrid = LauncherAppState.getInstance(this).getDynamicGrid();
        // Without a dynamic grid there is no device profile to read, so the screen closes instead
        // of showing partial values.
        if (dynamicGrid == null) {
            finish();
            return;
        }
        DeviceProfile deviceProfile = dynamicGrid.getDeviceProfile();
        this.mProfile = deviceProfile;
        // A preference may be absent from the chosen XML, so each lookup is null-checked before a
        // listener is attached.
        CheckBoxPreference checkBoxPreference = (CheckBoxPreference) findPreference("pref_add_new_apps_icon_to_desktop");
        if (checkBoxPreference != null) {
            checkBoxPreference.setOnPreferenceClickListener(new DesktopPrefActivity$1(this, 0));
        }
        Preference gridSizePref = findPreference("pref_desktop_grid_size");
        this.pref_desktop_grid_size = gridSizePref;
        if (gridSizePref != null) {
            gridSizePref.setOnPreferenceClickListener(new DesktopPrefActivity$2());
        }
        IconListPreference iconListPreference = (IconListPreference) findPreference("pref_desktop_horizontal_margin");
        if (iconListPreference != null) {
            // The stored margin is used as an index into the display array, so it must stay within
            // that array's bounds.
            iconListPreference.setSummary(getResources().getStringArray(R.array.pref_desktop_margin_value)[SettingData.getDesktopHorizontalMargin(this)]);
            iconListPreference.setOnPreferenceChangeListener(new DesktopPrefActivity$3(this, iconListPreference));
        }
        IconListPreference iconListPreference2 = (IconListPreference) findPreference("pref_desktop_vertical_margin");
        if (iconListPreference2 != null) {
            iconListPreference2.setSummary(getResources().getStringArray(R.array.pref_desktop_margin_value)[SettingData.getDesktopVerticalMargin(this)]);
            iconListPreference2.setOnPreferenceChangeListener(new DesktopPrefActivity$4(this, iconListPreference2));
        }
        this.pref_desktop_icon_scale = findPreference("pref_desktop_icon_scale");
        Preference preference = this.pref_desktop_icon_scale;
        if (preference != null) {
            preference.setSummary(((int) (SettingData.getDesktopIconScale(this) * 100.0f)) + "%");
            preference.setOnPreferenceClickListener(new DesktopPrefActivity$1(this, 1));
        }
        Preference textSizePref = findPreference("pref_desktop_text_size");
        this.pref_desktop_text_size = textSizePref;
        if (textSizePref != null) {
            int desktopTextSize = (int) (SettingData.getDesktopTextSize(this) * 100.0f);
            // Values from 101 to 105 are shown as 100%. For example, a stored 1.03f reads "100%",
            // while 1.10f reads "110%".
            if (desktopTextSize > 100 && desktopTextSize <= 105) {
                desktopTextSize = 100;
            }
            textSizePref.setSummary(desktopTextSize + "%");
            textSizePref.setOnPreferenceClickListener(new DesktopPrefActivity$6(this, 0));
        }
        Preference preference3 = this.pref_desktop_grid_size;
        if (preference3 != null) {
            // Rows come first in the summary, for example "6 x 4".
            preference3.setSummary(((int) deviceProfile.numRows) + " x " + ((int) deviceProfile.numColumns));
        }
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // mToolbar can be null here, so it is checked before setting the title.
        if(this.mToolbar != null) {
            this.mToolbar.setTitle(R.string.pref_desktop);
        }
    }
}
