package com.belnofen.s20.launcher;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The pages of the desktop's edit mode (widgets to add), which the first commit names but does not
 * hold; the members that its callers use.
 */
public class EditModePagedView extends FrameLayout {
    public EditModePagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The button of its dialog: closes the dialog. */
    public static void onDialogClick(EditModePagedView view, DialogInterface dialog) {
        dialog.dismiss();
    }
}
