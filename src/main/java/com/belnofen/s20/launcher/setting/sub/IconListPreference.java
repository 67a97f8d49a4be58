package com.belnofen.s20.launcher.setting.sub;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

/**
 * A list setting of the settings screens (the desktop margins): a dialog of choices that stores
 * the chosen entry value.
 */
public class IconListPreference extends ListPreference {
    public IconListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
