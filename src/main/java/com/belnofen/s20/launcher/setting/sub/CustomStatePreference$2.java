package com.belnofen.s20.launcher.setting.sub;

import android.preference.Preference;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.setting.pref.DisplayPreActivity;

import java.util.Calendar;

/**
 * Counterpart of the left-button listener. Type 0 turns night mode on, type 1 makes the app
 * library open with the drawer, and other types set the swipe-up action to "4".
 */
final class CustomStatePreference$2 implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    final Preference owner;

    public CustomStatePreference$2(Preference preference, int i) {
        type = i;
        owner = preference;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int type = this.type;
        Preference preference = owner;
        switch (type) {
            case 0: {
                CustomStatePreference statePreference = (CustomStatePreference) preference;
                if (z) {
                    // Clearing the left button fires its listener with false, which does nothing
                    // for type 0, so nothing is saved twice.
                    statePreference.mLeftButton.setChecked(false);
                    SettingData.setNightModeEnable(CustomStatePreference.getHostContext(statePreference), true);
                    if (statePreference.displayPreActivity != null) {
                        statePreference.displayPreActivity.reStart();
                    }
                    if (statePreference.displayPreActivity != null && statePreference.displayPreActivity.isEffectiveTime() && statePreference.displayPreActivity.mNightModeRegular) {

                    }
                } else {
                    // Turning dark off while scheduled night mode is within its time window
                    // records today's day of month. The toast tells the user the schedule will
                    // apply later.
                    DisplayPreActivity displayPreActivity = statePreference.displayPreActivity;
                    if (displayPreActivity != null && displayPreActivity.isEffectiveTime() && statePreference.displayPreActivity.mNightModeRegular) {
                        SettingData.setNightModeRegularTag(CustomStatePreference.getHostContext(statePreference), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                        Toast.makeText(CustomStatePreference.getHostContext(statePreference), "Night mode will turn on at the next available time.", Toast.LENGTH_LONG).show();
                    }
                }
                return;
            }
            case 1:
                if (z) {
                    SettingData.setAppLibrayOpenWithDrawer(LibraryStatePreference.getHostContext((LibraryStatePreference) preference),
                            true);
                }
                return;
            default:
                if (z) {
                    SettingData.setGuestureAction(LibraryStatePreference.getHostContext((LibraryStatePreference) preference),
                            "pref_guesture_swipe_up", "4");
                }
                return;
        }
    }
}
