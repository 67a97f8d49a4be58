/*
 * Keeps one process-wide instance bound to the application context, and writes string values to
 * any named preference file.
 */
package unnamed;

import android.content.Context;

/** The launcher's values kept in named preference files. */
public final class LauncherPrefs {
    private static LauncherPrefs sInstance;
    private final Context context;

    private LauncherPrefs(Context context) {
        this.context = context;
    }

    public static synchronized LauncherPrefs getInstance(Context context) {
        // Comparing against the application context means a new instance is made only when that
        // context changes; passing an activity still gives back the shared application-context
        // instance.
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            sInstance = new LauncherPrefs(context.getApplicationContext());
        }
        return sInstance;
    }

    /** The launcher's own preference file. */
    public static String getPrefsName(Context context) {
        return context.getPackageName() + ".prefs";
    }

    public void putString(String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
