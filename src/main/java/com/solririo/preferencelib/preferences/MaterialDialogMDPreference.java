/*
 * Shows a DialogPreference in which a tap on a list item counts as the positive button. showDialog
 * sets the button texts read at construction again before the platform builds the dialog. It then
 * keeps the built AlertDialog so that onClick can hand it to onSelection, which subclasses
 * override; the base version does nothing.
 */
package com.solririo.preferencelib.preferences;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dialog preference of the preference rows, on the platform's AlertDialog. A pick in the
 * dialog's list closes it as a positive result and is handed to {@link #onSelection}.
 */
public class MaterialDialogMDPreference extends DialogPreference {
    protected final Context context;
    protected AlertDialog dialog;
    protected CharSequence positiveButtonText;
    protected CharSequence negativeButtonText;

    public MaterialDialogMDPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        positiveButtonText = getPositiveButtonText();
        negativeButtonText = getNegativeButtonText();
    }

    @Override
    protected void showDialog(Bundle state) {
        setPositiveButtonText(positiveButtonText);
        setNegativeButtonText(negativeButtonText);
        super.showDialog(state);
        // getDialog returns the dialog only after super.showDialog has built it, so the cast must
        // follow that call.
        dialog = (AlertDialog) getDialog();
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        // DialogInterface reports list positions as zero or more and buttons as negative
        // constants. A pick is first reported as positive and then passed on with its index, so
        // the third item arrives as which 2.
        if (which >= 0) {
            super.onClick(d, DialogInterface.BUTTON_POSITIVE);
            onSelection(dialog, null, which, null);
        } else {
            super.onClick(d, which);
        }
    }

    public void onSelection(AlertDialog dialog, View v, int which, CharSequence text) {
    }
}
