/*
 * Runs the launcher's desktop settings screen: onCreate loads one of two preference XML files
 * depending on mModel, fills each found preference's summary from SettingData and attaches a
 * listener, and the nested listener classes carry out the clicks and changes. Icon scale and title
 * text size are edited in dialogs holding a seek bar. applyIconScale and applyTextSize read that
 * bar from a dialog, store the percent through SettingData, refresh the summary and dismiss the
 * dialog. While a bar moves, the seek-bar listeners snap its progress and keep the snapped value
 * in mDesktopIconSize or mDesktopTitleSize, reached through the static accessors.
 * SharedSettingClickListener casts its host to a different setting activity for each mode.
 */
package com.belnofen.s20.launcher.setting.pref;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.TwoStatePreference;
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
import unnamed.AlertParams;
import unnamed.BaseAlertDialogBuilder;
import unnamed.ChoiceListener;
import unnamed.PreferenceChoiceListener;

public class DesktopPrefActivity extends BaseSettingActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Kept after onCreate so the dialogs and apply methods can compare against or update these
     * preferences; each stays null when the loaded XML lacks its key.
     */
    private Preference pref_desktop_grid_size = null;
    private Preference pref_desktop_text_size = null;
    private Preference pref_desktop_icon_scale = null;
    private DeviceProfile mProfile = null;
    /**
     * Last progress the icon-scale bar was snapped to; it starts at 0, is not reset when a new
     * dialog opens, and onProgressChanged returns early when a change matches it.
     */
    private int mDesktopIconSize = 0;
    /**
     * Last progress the text-size bar was snapped to, with the same early-return rule as
     * mDesktopIconSize.
     */
    private int mDesktopTitleSize = 0;
    /**
     * Part count handed to the LauncherSetting snapping helpers for the icon bar; mTitlePart plays
     * the same role for the text bar.
     */
    private final int mIconPart = 8;
    private final int mTitlePart = 8;

    /**
     * Reads the seek bar from the given dialog's decor view and turns its percent into a factor,
     * so a bar percent of 120 gives 1.2f. The factor is stored only when preference is the
     * icon-scale preference, while the summary is set for any preference. The dialog is dismissed
     * even when no bar is found, leaving settings untouched.
     */
    public static void applyIconScale(DesktopPrefActivity desktopPrefActivity, Preference preference, Activity activity, DialogInterface dialogInterface) {
        SeekBar seekBar = (SeekBar) ((Dialog) dialogInterface).getWindow().getDecorView().findViewById(R.id.seekbar_value);
        if (seekBar != null) {
            float iconProgress = (float) (LauncherSetting.getIconProgress(seekBar) / 100.0d);
            if (preference == desktopPrefActivity.pref_desktop_icon_scale) {
                SettingData.setDesktopIconScale(activity, iconProgress);
                // At 140 percent or more on the iOS-style launcher, labels are turned off as well;
                // nothing here turns them back on when the scale drops.
                if (iconProgress >= 1.4f && Utilities.IS_IOS_LAUNCHER) {
                    SettingData.setDesktopHideIconLabel(activity, true);
                }
            }
            preference.setSummary(LauncherSetting.getIconProgress(seekBar) + "%");
        }
        dialogInterface.dismiss();
    }

    /**
     * Same flow for title text: the percent comes from getTitleTextPercent, so 90 is saved as 0.9f
     * and shown as "90%" on pref_desktop_text_size, which must be non-null when a bar is found.
     */
    public static void applyTextSize(DesktopPrefActivity desktopPrefActivity, Activity activity, DialogInterface dialogInterface) {
        SeekBar seekBar = (SeekBar) ((Dialog) dialogInterface).getWindow().getDecorView().findViewById(R.id.seekbar_value);
        if (seekBar != null) {
            SettingData.setDesktopTextSize(activity, (float) (LauncherSetting.getTitleTextPercent(seekBar) / 100.0d));
            desktopPrefActivity.pref_desktop_text_size.setSummary(LauncherSetting.getTitleTextPercent(seekBar) + "%");
        }
        dialogInterface.dismiss();
    }

    /**
     * Accessors used by the nested seek-bar and click listeners to read and write this instance's
     * state.
     */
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
     * Builds and shows the icon-scale dialog, then configures its bar: max 160, a starting
     * position from the stored scale, an upper limit that depends on the grid, and a listener that
     * snaps progress while it moves. The OK button gets a PreferenceChoiceListener carrying this
     * preference; Cancel has no listener.
     */
    public static void showIconScaleDialog(DesktopPrefActivity desktopPrefActivity, Activity activity, Preference preference) {
        AlertDialogBuilder builder = new AlertDialogBuilder(desktopPrefActivity, 0);
        builder.setTitle(R.string.desktop_icon_scale);
        builder.setView(R.layout.seekbar_layout);
        // The bar comes from R.layout.seekbar_layout, so it is looked up in the shown dialog's
        // window after show(); it is cast to IconScaleSeekBar for setProgressAvailable.
        IconScaleSeekBar seekBar = (IconScaleSeekBar) builder.setPositiveButton(R.string.choice_ok, new PreferenceChoiceListener(desktopPrefActivity, preference, activity, 0)).setNegativeButton(R.string.choice_cancel, null).show().getWindow().getDecorView().findViewById(R.id.seekbar_value);
        seekBar.setMax(160);
        seekBar.setProgressDrawable(activity.getDrawable(R.drawable.seekbar_progress_medium));
        // The starting percent is the stored scale times 100 (1.25 becomes 125) only for the
        // icon-scale preference; any other preference starts from 0 before getIconProgress maps it
        // onto the bar.
        int i = 0;
        if (preference == desktopPrefActivity.pref_desktop_icon_scale) {
            i = (int) (SettingData.getDesktopIconScale(activity) * 100.0f);
        }
        seekBar.setProgress(LauncherSetting.getIconProgress(seekBar, i));
        // Grids with more rows than columns allow a larger icon scale
        int desktopGridRow = SettingData.getDesktopGridRow(desktopPrefActivity.getApplicationContext());
        // Limits apply only above 5 rows, and the variable holds rows minus columns: 7x5 gives 2
        // and the full 160, 6x5 gives 1 and 100, and 6x6 or any case of 0 or less gives 80. With 5
        // rows or fewer, setProgressAvailable is not called.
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
        seekBar.setOnSeekBarChangeListener(new IconScaleSeekBarListener(desktopPrefActivity));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mModelParam = this.mModel;
        // The iOS model gets its own preference XML, and every other value of mModel gets the
        // default one; mModel must be non-null here.
        if (!mModelParam.equals("launcher_model_ios")) {
            addPreferencesFromResource(R.xml.pref_desktop);
        } else {
            addPreferencesFromResource(R.xml.pref_desktop_ios);
        }
        DynamicGrid dynamicGrid = LauncherAppState.getInstance(this).getDynamicGrid();
        // Without a dynamic grid, the screen closes before any preference is wired or given a
        // summary.
        if (dynamicGrid == null) {
            finish();
            return;
        }
        DeviceProfile deviceProfile = dynamicGrid.getDeviceProfile();
        this.mProfile = deviceProfile;
        CheckBoxPreference checkBoxPreference = (CheckBoxPreference) findPreference("pref_add_new_apps_icon_to_desktop");
        if (checkBoxPreference != null) {
            checkBoxPreference.setOnPreferenceClickListener(new NewAppsOrIconScaleClickListener(this, 0));
        }
        Preference gridSizePref = findPreference("pref_desktop_grid_size");
        this.pref_desktop_grid_size = gridSizePref;
        if (gridSizePref != null) {
            gridSizePref.setOnPreferenceClickListener(new GridSizeClickListener());
        }
        IconListPreference iconListPreference = (IconListPreference) findPreference("pref_desktop_horizontal_margin");
        if (iconListPreference != null) {
            // The stored margin is an index into pref_desktop_margin_value, so an index outside
            // that array throws here.
            iconListPreference.setSummary(getResources().getStringArray(R.array.pref_desktop_margin_value)[SettingData.getDesktopHorizontalMargin(this)]);
            iconListPreference.setOnPreferenceChangeListener(new HorizontalMarginChangeListener(this, iconListPreference));
        }
        IconListPreference iconListPreference2 = (IconListPreference) findPreference("pref_desktop_vertical_margin");
        if (iconListPreference2 != null) {
            iconListPreference2.setSummary(getResources().getStringArray(R.array.pref_desktop_margin_value)[SettingData.getDesktopVerticalMargin(this)]);
            iconListPreference2.setOnPreferenceChangeListener(new VerticalMarginChangeListener(this, iconListPreference2));
        }
        this.pref_desktop_icon_scale = findPreference("pref_desktop_icon_scale");
        Preference preference = this.pref_desktop_icon_scale;
        if (preference != null) {
            // The summary shows the stored factor as a truncated percent, e.g. 1.25 shows "125%".
            preference.setSummary(((int) (SettingData.getDesktopIconScale(this) * 100.0f)) + "%");
            preference.setOnPreferenceClickListener(new NewAppsOrIconScaleClickListener(this, 1));
        }
        Preference textSizePref = findPreference("pref_desktop_text_size");
        this.pref_desktop_text_size = textSizePref;
        if (textSizePref != null) {
            int desktopTextSize = (int) (SettingData.getDesktopTextSize(this) * 100.0f);
            // Stored sizes from 101 to 105 percent are shown as "100%"; the stored value itself is
            // left unchanged.
            if (desktopTextSize > 100 && desktopTextSize <= 105) {
                desktopTextSize = 100;
            }
            textSizePref.setSummary(desktopTextSize + "%");
            // Mode 0 of the shared listener opens the text-size dialog.
            textSizePref.setOnPreferenceClickListener(new SharedSettingClickListener(this, 0));
        }
        Preference preference3 = this.pref_desktop_grid_size;
        if (preference3 != null) {
            // The grid summary reads rows then columns from the device profile, each cast to int,
            // e.g. "6 x 4".
            preference3.setSummary(((int) deviceProfile.numRows) + " x " + ((int) deviceProfile.numColumns));
        }
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // mToolbar comes from the base class and may be null, so the title is set only when it
        // exists.
        if(this.mToolbar != null) {
            this.mToolbar.setTitle(R.string.pref_desktop);
        }
    }

    /**
     * Click handler shared by two preferences: mode 0 handles the add-new-apps checkbox, and any
     * other mode opens the icon-scale dialog.
     */
    static final class NewAppsOrIconScaleClickListener implements Preference.OnPreferenceClickListener {
        public final int val$mode;
        final DesktopPrefActivity this$0;

        public NewAppsOrIconScaleClickListener(DesktopPrefActivity desktopPrefActivity, int i) {
            this.val$mode = i;
            this.this$0 = desktopPrefActivity;
        }

        @Override
        public final boolean onPreferenceClick(Preference preference) {
            int mode = this.val$mode;
            DesktopPrefActivity desktopPrefActivity = this.this$0;
            switch (mode) {
                case 0: {
                    // Only on Oreo and later, and only while this launcher is not the default one,
                    // a box that reads as checked is cleared again and a hint dialog is shown in
                    // its place.
                    if (Utilities.ATLEAST_OREO && !Utilities.isDefaultLauncher(desktopPrefActivity)) {
                        TwoStatePreference checkBox = (CheckBoxPreference) preference;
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
                            HintDismissListener listener = new HintDismissListener();
                            dialogBuilder.params.onDismissListener = listener;
                            dialogBuilder.show();
                        }
                    }
                    // Returning false leaves the click to the preference's default handling, in
                    // both branches.
                    return false;
                }
                default: {
                    DesktopPrefActivity.showIconScaleDialog(desktopPrefActivity, desktopPrefActivity, DesktopPrefActivity.getIconScalePref(desktopPrefActivity));
                    return false;
                }
            }
        }

        static final class HintDismissListener implements DialogInterface.OnDismissListener {
            public HintDismissListener() {
            }

            @Override
            public final void onDismiss(DialogInterface dialogInterface) {

            }
        }
    }

    /**
     * Does nothing and returns false, so clicks on the grid-size preference fall through to its
     * default handling.
     */
    static final class GridSizeClickListener implements Preference.OnPreferenceClickListener {
        @Override
        public final boolean onPreferenceClick(Preference preference) {
            return false;
        }

        public GridSizeClickListener() {
        }
    }

    /**
     * Keeps the horizontal-margin summary in step with the chosen entry.
     */
    static final class HorizontalMarginChangeListener implements Preference.OnPreferenceChangeListener {
        final DesktopPrefActivity this$0;
        final IconListPreference val$pref_desktop_horizontal_margin;

        public HorizontalMarginChangeListener(DesktopPrefActivity desktopPrefActivity, IconListPreference iconListPreference) {
            this.this$0 = desktopPrefActivity;
            this.val$pref_desktop_horizontal_margin = iconListPreference;
        }

        @Override
        public final boolean onPreferenceChange(Preference preference, Object obj) {
            CharSequence[] stringArray = this.this$0.getResources().getStringArray(R.array.pref_desktop_margin_value);
            // The new value arrives as a string index, so "2" picks the third margin label. A
            // non-numeric value throws NumberFormatException, and an out-of-range one throws an
            // index exception.
            String str = (String) stringArray[Integer.parseInt((String) obj)];
            this.val$pref_desktop_horizontal_margin.setSummary(str);
            // Returning true lets the preference persist the new value.
            return true;
        }
    }

    /**
     * Same as HorizontalMarginChangeListener, but for the vertical-margin preference.
     */
    static final class VerticalMarginChangeListener implements Preference.OnPreferenceChangeListener {
        final DesktopPrefActivity this$0;
        final IconListPreference val$pref_desktop_vertical_margin;

        public VerticalMarginChangeListener(DesktopPrefActivity desktopPrefActivity, IconListPreference iconListPreference) {
            this.this$0 = desktopPrefActivity;
            this.val$pref_desktop_vertical_margin = iconListPreference;
        }

        @Override
        public final boolean onPreferenceChange(Preference preference, Object obj) {
            CharSequence[] stringArray = this.this$0.getResources().getStringArray(R.array.pref_desktop_margin_value);
            String str = (String) stringArray[Integer.parseInt((String) obj)];
            this.val$pref_desktop_vertical_margin.setSummary(str);
            return true;
        }
    }

    /**
     * The mode decides both the action and the host type. this$0 is cast to DesktopPrefActivity in
     * mode 0, to ABCDesktopScreenManagementPrefActivity in mode 1 and to LibrarySettingActivity
     * otherwise, so a mismatched mode and host throws ClassCastException.
     */
    static final class SharedSettingClickListener implements Preference.OnPreferenceClickListener {
        public final int val$mode;
        final BaseSettingActivity this$0;

        public SharedSettingClickListener(BaseSettingActivity baseSettingActivity, int mode) {
            this.val$mode = mode;
            this.this$0 = baseSettingActivity;
        }

        @Override
        public final boolean onPreferenceClick(Preference preference) {

            switch (this.val$mode) {
                case 0:
                {
                    DesktopPrefActivity desktopPrefActivity = (DesktopPrefActivity) this.this$0;
                    AlertDialogBuilder builder = new AlertDialogBuilder(desktopPrefActivity, 0);
                    builder.setTitle(R.string.desktop_text_scale);
                    builder.setView(R.layout.seekbar_layout);
                    // The text-size dialog follows the icon one: the bar is found after show(),
                    // and OK gets a ChoiceListener built with 2 and this activity.
                    SeekBar seekBar = (SeekBar) builder.setPositiveButton(R.string.choice_ok, new ChoiceListener(2, desktopPrefActivity, desktopPrefActivity)).setNegativeButton(R.string.choice_cancel, null).show().getWindow().getDecorView().findViewById(R.id.seekbar_value);
                    seekBar.setProgressDrawable(desktopPrefActivity.getDrawable(R.drawable.seekbar_progress_medium));
                    // The starting position comes from the stored text factor as a percent, mapped
                    // onto the bar by getTitleProgress.
                    seekBar.setProgress(LauncherSetting.getTitleProgress(seekBar, (int) (SettingData.getDesktopTextSize(desktopPrefActivity) * 100.0f)));
                    seekBar.setOnSeekBarChangeListener(new TextSizeSeekBarListener(desktopPrefActivity));
                    return false;
                }
                case 1:
                {
                    ABCDesktopScreenManagementPrefActivity aBCDesktopScreenManagementPrefActivity = (ABCDesktopScreenManagementPrefActivity) this.this$0;
                    AlertDialogBuilder generateMDBuilder = Utilities.generateMDBuilder(aBCDesktopScreenManagementPrefActivity);
                    generateMDBuilder.setTitle(R.string.home_hidden_list);
                    generateMDBuilder.setMessage(R.string.home_hidden_empty);
                    generateMDBuilder.show();
                    // Only this branch reports the click as handled.
                    return true;
                }
                default:
                    // Mirrors the switch state into the app-library setting; the clicked
                    // preference must be a TwoStatePreference.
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

    /**
     * Snaps the text-size bar to set steps while it moves.
     */
    static final class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        final DesktopPrefActivity this$0;

        public TextSizeSeekBarListener(DesktopPrefActivity desktopPrefActivity) {
            this.this$0 = desktopPrefActivity;
        }

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            DesktopPrefActivity desktopPrefActivity = this.this$0;
            // Recursion guard: setProgress below re-enters onProgressChanged with the snapped
            // value, which now equals the stored size, so that second call returns at once.
            if (DesktopPrefActivity.getDesktopTitleSize(desktopPrefActivity) == progress) {
                return;
            }
            // The snapped value comes from getStanderProgress with the title part count of 8. It
            // is stored before setProgress so the guard can see it.
            DesktopPrefActivity.setDesktopTitleSize(desktopPrefActivity, LauncherSetting.getStanderProgress(seekBar, DesktopPrefActivity.getTitlePart(desktopPrefActivity)));
            seekBar.setProgress(DesktopPrefActivity.getDesktopTitleSize(desktopPrefActivity));
        }
    }

    /**
     * Same snapping for the icon-scale bar, but through getStanderProgressLimited, which also
     * takes the application context.
     */
    static final class IconScaleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        final DesktopPrefActivity this$0;

        public IconScaleSeekBarListener(DesktopPrefActivity desktopPrefActivity) {
            this.this$0 = desktopPrefActivity;
        }

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            DesktopPrefActivity desktopPrefActivity = this.this$0;
            // Same guard as the text bar: the nested call caused by setProgress stops here.
            if (DesktopPrefActivity.getDesktopIconSize(desktopPrefActivity) == progress) {
                return;
            }
            DesktopPrefActivity.setDesktopIconSize(desktopPrefActivity, LauncherSetting.getStanderProgressLimited(desktopPrefActivity.getApplicationContext(), seekBar, DesktopPrefActivity.getIconPart(desktopPrefActivity)));
            seekBar.setProgress(DesktopPrefActivity.getDesktopIconSize(desktopPrefActivity));
        }
    }
}
