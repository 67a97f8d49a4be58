/*
 * Dialog click listener that passes a settings choice dialog's button press to the desktop
 * settings activity's static handler, picking the handler by kind.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.Preference;

import com.belnofen.s20.launcher.setting.pref.DesktopPrefActivity;

/**
 * OK of a settings screen's choice dialog for a preference. Kind 0: the icon size dialog of the
 * desktop settings.
 */
public final class PreferenceChoiceListener implements DialogInterface.OnClickListener {
    public final DesktopPrefActivity desktopPrefActivity;
    public final Preference preference;
    public final Activity activity;
    public final int kind;

    public PreferenceChoiceListener(DesktopPrefActivity desktopPrefActivity, Preference preference, Activity activity, int kind) {
        this.desktopPrefActivity = desktopPrefActivity;
        this.preference = preference;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Any other kind does nothing. The which argument is ignored, so every button that has
        // this listener runs the handler.
        if (kind == 0) {
            // The dialog is passed along with the preference and the activity, so the handler has
            // the dialog in hand.
            DesktopPrefActivity.applyIconScale(desktopPrefActivity, preference, activity, dialogInterface);
        }
    }
}
