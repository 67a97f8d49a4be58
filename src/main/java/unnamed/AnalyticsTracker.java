/*
 * A singleton that buffers SharedPreferences edits per file name. Each put or remove goes to an
 * Editor that is made on first use of that name and kept in editors. Nothing reaches storage until
 * commit(name) writes and drops that one file's editor, or save() writes and drops every pending
 * editor. record is a put followed by commit. Both kinds of write use the synchronous
 * Editor.commit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Writes preference values into named preference files. Edits are held per file until commit
 * (one file) or save (all files).
 */
public final class AnalyticsTracker {
    private static AnalyticsTracker sInstance;
    private final Context context;
    private final HashMap<String, SharedPreferences.Editor> editors = new HashMap<>();

    private AnalyticsTracker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AnalyticsTracker getInstance(Context context) {
        // A caller with another application context gets a fresh instance with an empty editors
        // map, and edits still pending in the old instance are not carried over.
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            sInstance = new AnalyticsTracker(context);
        }
        return sInstance;
    }

    /** The name of the default preference file, where the settings live. */
    public static String getAccountName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static String getTrackingKey(Context context) {
        return getAccountName(context);
    }

    /**
     * Synchronized, so callers asking for the same name on different threads share one editor
     * rather than each making their own.
     */
    private synchronized SharedPreferences.Editor editor(String name) {
        SharedPreferences.Editor editor = editors.get(name);
        if (editor == null) {
            editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
            editors.put(name, editor);
        }
        return editor;
    }

    public void putBoolean(String name, String key, boolean value) {
        editor(name).putBoolean(key, value);
    }

    /**
     * The value comes first here, unlike in putBoolean and putString.
     */
    public void putInt(int value, String name, String key) {
        editor(name).putInt(key, value);
    }

    /** Stores value at once. */
    public void record(int value, String name, String key) {
        putInt(value, name, key);
        commit(name);
    }

    public void putLong(long value, String name, String key) {
        editor(name).putLong(key, value);
    }

    public void putString(String name, String key, String value) {
        editor(name).putString(key, value);
    }

    public void remove(String name, String key) {
        editor(name).remove(key);
    }

    public synchronized void commit(String name) {
        // The editor is removed before it commits, so the next put on this name starts a new
        // editor. A name with nothing pending does nothing.
        SharedPreferences.Editor editor = editors.remove(name);
        if (editor != null) {
            editor.commit();
        }
    }

    public synchronized void save() {
        for (SharedPreferences.Editor editor : editors.values()) {
            editor.commit();
        }
        editors.clear();
    }
}
