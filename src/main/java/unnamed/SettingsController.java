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
    /** The section's switch state (DeferredActionRunnable kinds 2, 4, 6). */
    public final SwitchViewModel viewModel = new SwitchViewModel();

    /** The stroke that the icon section chose, and its chosen settings (IconSettingsManager.apply). */
    public com.android.customization.model.stroke.IconStrokeOption strokeOption;
    public final java.util.ArrayList selectedSettings = new java.util.ArrayList();

    public SettingsController(Context context) {
        this.context = context;
    }

    public SettingsController(IconSettingsManager manager, BaseViewModel baseViewModel) {
        this(manager.context);
    }

    public static void apply(SettingsController controller) {
        PreferenceManager.getDefaultSharedPreferences(controller.context).edit()
                .putBoolean("pref_icon_stroke_shape", controller.settings.strokeShape).apply();
    }
}
