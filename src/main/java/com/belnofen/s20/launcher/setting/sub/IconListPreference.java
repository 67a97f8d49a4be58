package com.belnofen.s20.launcher.setting.sub;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.ListPreference;
import android.util.AttributeSet;

import unnamed.DialogClickListener;

/**
 * A list setting of the settings screens (the desktop margins): a dialog of choices that stores
 * the chosen entry value. A tap on a row goes to the app's dialog listener (DialogClickListener
 * kind 3), which stores that row and closes the dialog.
 */
public class IconListPreference extends ListPreference {
    /** The row that the dialog marks when the setting holds no value. */
    public static int defaultIndex;

    private int mClickedIndex = -1;

    public IconListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);
        int index = findIndexOfValue(getValue());
        mClickedIndex = index >= 0 ? index : defaultIndex;
        builder.setSingleChoiceItems(getEntries(), mClickedIndex, new DialogClickListener(3, this));
    }

    /** A tap on row which: stores it as with the dialog's positive button, and closes the dialog. */
    public static void onDialogClick(IconListPreference preference, DialogInterface dialog, int which) {
        preference.mClickedIndex = which;
        preference.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        dialog.dismiss();
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        if (positiveResult && mClickedIndex >= 0 && getEntryValues() != null) {
            String value = getEntryValues()[mClickedIndex].toString();
            if (callChangeListener(value)) {
                setValue(value);
            }
        }
    }
}
