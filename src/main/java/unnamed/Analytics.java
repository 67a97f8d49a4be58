package unnamed;

import android.util.Log;

/**
 * The analytics helper of the app's views. The analytics service itself is not part of this
 * build: each event goes to the log.
 */
public final class Analytics {
    public static final Analytics instance = new Analytics();

    /** A view was drawn. */
    public void trackView(String name) {
        Log.v("Analytics", "view " + name);
    }

    /** The log record helper of the models. */
    public static final LogHelper logger = new LogHelper();
    /** The same log helper under the name that other callers use. */
    public static final LogHelper logHelper = logger;
    /** The tracker of the app's components. */
    public static final Analytics tracker = instance;

    /** A component started its work. */
    public void trace(String name) {
        Log.v("Analytics", "trace " + name);
    }

    /** A component did its work. */
    public void track(String name) {
        Log.v("Analytics", "track " + name);
    }

    /** Tags the next log lines. */
    public void tag(String tag) {
        Log.v("Analytics", "tag " + tag);
    }

    /** Logs an event of the tracker. */
    public void logEvent(String name) {
        Log.v("Analytics", "event " + name);
    }

    /** Logs an event of the component. */
    public void log(String name) {
        Log.v("Analytics", "log " + name);
    }
}
