package unnamed;

import android.util.Log;

/** Writes the log record that Logger's tag started. */
public final class LogWriter {
    public static void flush() {
        Log.d(TagLogger.INSTANCE.tag, "flush");
    }
}
