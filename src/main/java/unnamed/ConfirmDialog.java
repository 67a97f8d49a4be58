/*
 * A confirm dialog whose OK button hands control to a listener set by the caller; Cancel only
 * closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/** A dialog that asks to confirm; OK runs confirmListener. */
public final class ConfirmDialog {
    public final Context context;
    public View.OnClickListener confirmListener;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    /**
     * confirmListener must be set before OK is pressed, since OK calls it with a null view.
     */
    public void show() {
        new AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> confirmListener.onClick(null))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
