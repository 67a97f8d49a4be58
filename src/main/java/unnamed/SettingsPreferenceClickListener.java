/*
 * Preference click handler that sets up the dialog action bar for the captured PreferenceScreen.
 */
package unnamed;

import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.belnofen.s20.launcher.LauncherSetting;

public final class SettingsPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final LauncherSetting launcherSetting;
    public final PreferenceScreen finalPreferenceScreen;

    public SettingsPreferenceClickListener(LauncherSetting launcherSetting, PreferenceScreen preferenceScreen) {
        this.launcherSetting = launcherSetting;
        this.finalPreferenceScreen = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (LauncherSetting.mRestartLauncher) {
        }
        this.launcherSetting.initDialogActionBar(this.finalPreferenceScreen);
        // Returning false leaves the click unhandled, so the preference framework's own handling
        // still runs.
        return false;
    }
}
