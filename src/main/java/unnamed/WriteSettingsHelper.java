package unnamed;

import android.app.Activity;

/**
 * The screen that asks to change system settings; its dialog's button opens the system's
 * permission page (DialogClickListener kind 6).
 */
public final class WriteSettingsHelper {
    public final Activity activity;

    public WriteSettingsHelper(Activity activity) {
        this.activity = activity;
    }
}
