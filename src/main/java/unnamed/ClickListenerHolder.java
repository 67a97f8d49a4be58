package unnamed;

import android.app.Dialog;

/** A dialog whose close button dismisses it (ClickRouter kind 3). */
public final class ClickListenerHolder {
    public final Dialog dialog;

    public ClickListenerHolder(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
