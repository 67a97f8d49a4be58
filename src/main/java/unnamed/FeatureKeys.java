/*
 * Holds three fixed string sets built once at class load: all feature keys, a restricted subset
 * lacking 3d_wallpaper and particle_effects, and a set holding only widget_auto_refresh, which
 * also appears in both other sets.
 */
package unnamed;

import java.util.Set;

public abstract class FeatureKeys {
    public static final Set featureKeys;
    public static final Set restrictedFeatureKeys;
    public static final Set autoRefreshKeys;

    static {
        featureKeys = kotlin.collections.SetsKt.setOf(new String[]{"3d_wallpaper", "complex_animations", "particle_effects", "lottie_animations", "live_wallpaper", "side_bar", "edit_mode_edit", "disable_all_apps", "widget_auto_refresh", "blur_effects", "shadow_effects", "news"});
        restrictedFeatureKeys = kotlin.collections.SetsKt.setOf(new String[]{"complex_animations", "lottie_animations", "live_wallpaper", "side_bar", "edit_mode_edit", "disable_all_apps", "widget_auto_refresh", "blur_effects", "news", "shadow_effects"});
        autoRefreshKeys = kotlin.collections.SetsKt.setOf(new String[]{"widget_auto_refresh"});
    }
}
