package unnamed;

import android.util.Log;

/** Log calls of the key builder and the file lock. */
public final class KeyBuilderLog {
    public static void error(String message) {
        Log.e("ImmutableMapBuilder", message);
    }

    public static void warn(String message, Throwable t) {
        Log.w("ImmutableMapBuilder", message, t);
    }
}
