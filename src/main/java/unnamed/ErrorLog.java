/*
 * Writes error messages to the Android log under a single fixed tag.
 */
package unnamed;

import android.util.Log;

/** Logs the launcher's internal errors. */
public final class ErrorLog {
    private static final String TAG = "Launcher";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void report(String message) {
        // The new Throwable makes the log entry also show the calling stack trace.
        Log.e(TAG, message, new Throwable(message));
    }
}
