package unnamed;

import android.app.Dialog;

/**
 * A dialog with a button: the close button dismisses it (ClickRouter kind 3) and the button hands
 * its click to listener (ClickActionListener kind 1).
 */
public final class ClickListenerHolder {
    public final Dialog dialog;
    public ClickActionListener listener;

    public ClickListenerHolder(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
