package unnamed;

import android.util.Log;

/** Reports a failure that the caller recovers from. */
public final class ErrorReporter2 {
    public static void report(String message) {
        Log.w("Launcher", message);
    }
}
