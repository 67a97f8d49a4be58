package unnamed;

import android.util.Log;

/** Debug log helper: hands values on to the log. */
public final class LogHelper {
    private static final String TAG = "LogHelper";

    public static void logValue(float value) {
        Log.v(TAG, String.valueOf(value));
    }

    private static String sTag = TAG;

    /** Starts a record under the tag; flush() writes it. */
    public void log(String tag) {
        sTag = tag;
    }

    /** Tags the next log lines. */
    public void tag(String tag) {
        sTag = tag;
    }

    public static void flush() {
        Log.v(sTag, "flush");
    }

    /** Writes an event under the current tag. */
    public void logEvent(String event) {
        Log.v(sTag, event);
    }

    /** Writes the values under the current tag. */
    public static void log(Object... values) {
        Log.v(sTag, java.util.Arrays.toString(values));
    }

    /** Marks a point of the work in the log. */
    public static void mark() {
        Log.v(sTag, "mark");
    }

    /** Marks a call in the log. */
    public static void log() {
        Log.v(TAG, "log");
    }

    /** Whether debug logging is on. */
    public static boolean isEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }
}
