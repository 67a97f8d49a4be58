package com.belnofen.s20.launcher.setting.sub;

import android.app.Dialog;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

/**
 * A list setting whose dialog the shared row listener
 * (CustomStatePreference.DarkPreviewClickListener) closes.
 */
public class MaterialListPreference extends ListPreference {
    public MaterialListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Dialog getShownDialog(MaterialListPreference preference) {
        return preference.getDialog();
    }
}
