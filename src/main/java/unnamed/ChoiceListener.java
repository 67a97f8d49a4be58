package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.belnofen.s20.launcher.setting.pref.DesktopPrefActivity;

/**
 * OK of a choice dialog; kind picks the dialog and its owner's type. Kind 2: the label size
 * dialog of the desktop settings (owner and activity are the DesktopPrefActivity).
 */
public final class ChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public ChoiceListener(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (kind == 2) {
            DesktopPrefActivity.applyTextSize((DesktopPrefActivity) owner, (Activity) arg, dialogInterface);
        }
    }
}
