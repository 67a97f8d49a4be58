package unnamed;

import android.util.Log;

public final class Logger {
    /** The tag of the next log record (LogWriter writes it). */
    public static final TagLogger instance = TagLogger.INSTANCE;

    public static void warn(String message) {
        Log.w("Launcher", message);
    }
}
