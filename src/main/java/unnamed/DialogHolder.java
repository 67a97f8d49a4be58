package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * A dialog whose button hands its click on to the listener that the dialog's owner sets
 * (ClickRouter kind 4); its close button dismisses it and drops that listener
 * (ClickActionListener kind 2).
 */
public final class DialogHolder {
    public final Dialog dialog;
    public View.OnClickListener onClickListener;
    public View.OnClickListener listener;

    public DialogHolder(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
