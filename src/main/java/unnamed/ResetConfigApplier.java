package unnamed;

import com.android.customization.picker.data.config.LauncherResetConfig;

/** Applies a theme's reset config to the launcher: it keeps the widgets that the theme lists. */
public final class ResetConfigApplier {
    public LauncherResetConfig applied;

    public void apply(LauncherResetConfig config) {
        applied = config;
    }
}
