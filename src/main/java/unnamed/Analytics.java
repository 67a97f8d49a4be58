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
}
