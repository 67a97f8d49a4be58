package com.belnofen.s20.launcher.setting.sub;

import android.preference.Preference;
import android.view.View;

/**
 * Type 0 expects a CustomStatePreference owner. Every other type expects a MaterialListPreference
 * whose shown dialog is dismissed.
 */
final class CustomStatePreference$4 implements View.OnClickListener {
    public final int type;
    final Preference owner;

    public CustomStatePreference$4(Preference preference, int i) {
        type = i;
        owner = preference;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Preference preference = owner;
        switch (type) {
            // Checks the right button so its listener turns night mode on.
            case 0:
                ((CustomStatePreference) preference).mRightButton.setChecked(true);
                return;
            default:
                MaterialListPreference.getShownDialog((MaterialListPreference) preference).dismiss();
                return;
        }
    }
}
