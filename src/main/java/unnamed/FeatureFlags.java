package unnamed;

import android.content.Context;

/** The theme & wallpaper screen's optional layout: off in this launcher. */
public final class FeatureFlags {
    public static boolean isEnabled(Context context) {
        return false;
    }
}
