package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.belnofen.s20.launcher.setting.pref.DesktopPrefActivity;

/**
 * OK of a choice dialog; kind picks the dialog and its owner's type. Kind 2: the label size
 * dialog of the desktop settings (owner and activity are the DesktopPrefActivity). Kind 6: the
 * screen rotation choice.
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
        } else if (kind == 6) {
            // The screen rotation choice (owner: the choices' values, arg: the rotation setting).
            android.preference.PreferenceManager.getDefaultSharedPreferences(((androidx.fragment.app.Fragment) arg).requireContext())
                    .edit().putInt("pref_screen_rotation", ((int[]) owner)[which]).apply();
            dialogInterface.dismiss();
        }
    }
}
