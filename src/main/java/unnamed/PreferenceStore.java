/*
 * Process-wide singleton that reads string values from named private preference files.
 */
package unnamed;

import android.content.Context;

/** Values kept in named preference files. */
public final class PreferenceStore {
    private static PreferenceStore sInstance;
    private final Context context;

    private PreferenceStore(Context context) {
        this.context = context;
    }

    /**
     * synchronized so that two threads cannot each create an instance; the application context is
     * stored so the static field holds no Activity.
     */
    public static synchronized PreferenceStore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreferenceStore(context.getApplicationContext());
        }
        return sInstance;
    }

    public String getString(String file, String key, String defValue) {
        // A missing key gives defValue.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
