/*
 * Wraps a ColorPickerLayout in an AlertDialog. The constructor inflates the layout and seeds it
 * with the starting colour, and the two setters change that same layout before show puts it in the
 * dialog. resultListener must be set before OK is tapped, because the button reads the layout's
 * current colour and calls it directly.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.solririo.preferencelib.preferences.colorpicker.ColorPickerLayout;

/** The analog clock's colour dialog (ClickDispatcher2 kind 28): OK hands the picked colour to resultListener. */
public final class ClockSettingDialog {
    public final Context context;
    public final ColorPickerLayout layout;
    public ColorSelectListener resultListener;

    public ClockSettingDialog(Context context, int color) {
        this.context = context;
        this.layout = ColorPickerLayout.inflate(context);
        layout.setColor(color);
    }

    public void setAlphaSliderVisible(boolean visible) {
        layout.setAlphaSliderVisible(visible);
    }

    public void setHexValueEnabled(boolean enabled) {
        // GONE also frees the hex field's space in the layout, which INVISIBLE would keep.
        layout.editText.setVisibility(enabled ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> resultListener.onColorSelected(layout.getColor()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
