/*
 * Returns the package's default SharedPreferences through the framework PreferenceManager, which
 * is deprecated from API level 29.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's settings file. */
public final class PrefUtils {
    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
