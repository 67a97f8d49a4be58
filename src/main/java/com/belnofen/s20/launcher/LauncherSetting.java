package com.belnofen.s20.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.SeekBar;

import com.belnofen.s20.launcher.setting.pref.BaseSettingActivity;

/**
 * The launcher's settings list, which the launcher's settings shortcut opens; its rows open the
 * settings screens. Also the seek-bar rules of the settings dialogs, whose bars run in percent.
 */
public class LauncherSetting extends BaseSettingActivity {
    /** Set when the settings were opened to change what the launcher shows: it loads its desktop again when it comes back. */
    public static boolean mRestartLauncher;

    /**
     * Opens the settings list. key names the settings page to open; the pages that callers name
     * (gesture, dock, folder) are not in this program, so the list shows.
     */
    public static void startLauncherSetting(Context context, String key, boolean restartLauncher) {
        mRestartLauncher |= restartLauncher;
        context.startActivity(new Intent(context, LauncherSetting.class));
    }

    /** The icon scale in percent that the bar shows. */
    public static int getIconProgress(SeekBar seekBar) {
        return seekBar.getProgress();
    }

    /** The bar position of an icon scale in percent. */
    public static int getIconProgress(SeekBar seekBar, int percent) {
        return Math.max(0, Math.min(percent, seekBar.getMax()));
    }

    /** The label size in percent that the bar shows. */
    public static int getTitleTextPercent(SeekBar seekBar) {
        return seekBar.getProgress();
    }

    /** The bar position of a label size in percent. */
    public static int getTitleProgress(SeekBar seekBar, int percent) {
        return Math.max(0, Math.min(percent, seekBar.getMax()));
    }

    /**
     * The bar position snapped to the nearest of part equal steps; the first step is the least,
     * so that nothing is scaled to nothing.
     */
    public static int getStanderProgress(SeekBar seekBar, int part) {
        int step = Math.max(1, seekBar.getMax() / part);
        return Math.min(seekBar.getMax(), Math.max(step, Math.round(seekBar.getProgress() / (float) step) * step));
    }

    /** The snapped position, kept within the part of an icon size bar that the grid allows. */
    public static int getStanderProgressLimited(Context context, SeekBar seekBar, int part) {
        int progress = getStanderProgress(seekBar, part);
        if (seekBar instanceof IconScaleSeekBar) {
            return Math.min(progress, ((IconScaleSeekBar) seekBar).getProgressAvailable());
        }
        return progress;
    }

    /**
     * A settings page that opens inside the list as a dialog (a nested PreferenceScreen) gets the
     * page's title on its window (SettingsPreferenceClickListener).
     */
    public void initDialogActionBar(android.preference.PreferenceScreen screen) {
        android.app.Dialog dialog = screen.getDialog();
        if (dialog != null) {
            dialog.setTitle(screen.getTitle());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.launcher_setting);
        mToolbar.setTitle(R.string.launcher_setting);
    }
}
