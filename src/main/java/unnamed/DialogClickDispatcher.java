/*
 * Handles the colour picker dialog's confirm click by storing the colour currently shown in the
 * picker layout on the fragment's color field and then dismissing the dialog. The constructor sets
 * every field once.
 */
package unnamed;

import android.view.View;

import com.belnofen.s20.launcher.dialog.MaterialDialog;
import com.solririo.preferencelib.preferences.colorpicker.ColorPickerLayout;

/** The colour picker dialog's OK (ClickDispatcher2 kind 8): the fragment takes the picked colour. */
public final class DialogClickDispatcher implements View.OnClickListener {
    public final ColorPickerFragment fragment;
    public final ColorPickerLayout layout;
    public final MaterialDialog dialog;
    public final int kind;

    public DialogClickDispatcher(ColorPickerFragment fragment, ColorPickerLayout layout, MaterialDialog dialog, int kind) {
        this.fragment = fragment;
        this.layout = layout;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The colour is read before the dismiss, so the fragment holds the picker's value at the
        // moment of the click.
        fragment.color = layout.getColor();
        dialog.dismiss();
    }
}
