package com.belnofen.s20.launcher.setting.sub;

import android.preference.Preference;
import android.widget.CompoundButton;

import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.setting.pref.DisplayPreActivity;

/**
 * Checked-change listener shared by several preferences. Type 0 needs a CustomStatePreference
 * owner and other types need a LibraryStatePreference; a wrong pairing throws ClassCastException.
 */
final class CustomStatePreference$1 implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    final Preference owner;

    public CustomStatePreference$1(Preference preference, int i) {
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
                // Only the newly checked button acts. Clearing the other button fires that
                // button's listener with false, which does nothing for type 0.
                if (z) {
                    statePreference.mRightButton.setChecked(false);
                    SettingData.setNightModeEnable(CustomStatePreference.getHostContext(statePreference), false);
                    DisplayPreActivity displayPreActivity = statePreference.displayPreActivity;
                    // Null until setDisplayPreActivity is called. In that case the setting is
                    // saved without restarting.
                    if (displayPreActivity != null) {
                        displayPreActivity.reStart();
                    }
                }
                return;
            }
            case 1:
                if (z) {
                    SettingData.setAppLibrayOpenWithDrawer(LibraryStatePreference.getHostContext((LibraryStatePreference) preference),
                            false);
                }
                return;
            case 2:
                if (z) {
                    SettingData.setGuestureAction(LibraryStatePreference.getHostContext((LibraryStatePreference) preference),
                            "pref_guesture_swipe_up", "17");
                }
                return;
            // Any type above 2 acts on both check and uncheck. Switching off resets the swipe-up
            // action to "0" and clears both choices.
            default: {
                LibraryStatePreference libraryPreference = (LibraryStatePreference) preference;
                SettingData.setSwipeUpOpenAppLibraryOrDrawer(libraryPreference.getContext(), z);
                libraryPreference.mLeftButton.setEnabled(z);
                libraryPreference.mRightButton.setEnabled(z);
                if (!z) {
                    SettingData.setGuestureAction(LibraryStatePreference.getHostContext(libraryPreference), "pref_guesture_swipe_up",
                            "0");
                    libraryPreference.mLeftButton.setChecked(false);
                    libraryPreference.mRightButton.setChecked(false);
                }
                return;
            }
        }
    }
}
