package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The theme screen's icon section, with the members that its stroke-shape switch uses
 * (ToggleSwitchListener kind 2): apply() stores the section's settings.
 */
public final class SettingsController {
    /** The icon settings that the section edits. */
    public static final class Settings {
        public boolean strokeShape;
    }

    public final Context context;
    public final Settings settings = new Settings();

    public SettingsController(Context context) {
        this.context = context;
    }

    public static void apply(SettingsController controller) {
        PreferenceManager.getDefaultSharedPreferences(controller.context).edit()
                .putBoolean("pref_icon_stroke_shape", controller.settings.strokeShape).apply();
    }
}
