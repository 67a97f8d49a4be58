package unnamed;

import android.content.DialogInterface;

/** Cancel of a switch's permission dialog: the switch stays off and the dialog closes. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final ToggleSwitchListener listener;
    public final int kind;

    public CancelClickListener(ToggleSwitchListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
