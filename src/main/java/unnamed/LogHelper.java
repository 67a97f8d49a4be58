package unnamed;

import android.util.Log;

/** Debug log helper: hands values on to the log. */
public final class LogHelper {
    private static final String TAG = "LogHelper";

    public static void logValue(float value) {
        Log.v(TAG, String.valueOf(value));
    }

    /** Marks a call in the log. */
    public static void log() {
        Log.v(TAG, "log");
    }
}
