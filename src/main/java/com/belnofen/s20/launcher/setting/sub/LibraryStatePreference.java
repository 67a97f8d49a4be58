package com.belnofen.s20.launcher.setting.sub;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * The app library's two-choice row, whose layout code is not in this program: the members that
 * the shared row listeners (CustomStatePreference.LeftCheckedChangeListener and
 * RightCheckedChangeListener) use.
 */
public class LibraryStatePreference extends Preference {
    RadioButton mLeftButton;
    RadioButton mRightButton;

    public LibraryStatePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Context getHostContext(LibraryStatePreference preference) {
        return preference.getContext();
    }
}
