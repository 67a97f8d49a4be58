package unnamed;

import android.util.Log;

/** Logs the outcome of a step under TagLogger's tag. */
public final class LogEvents {
    public static void success() {
        Log.i(TagLogger.INSTANCE.tag, "success");
    }

    public static void failure() {
        Log.w(TagLogger.INSTANCE.tag, "failure");
    }
}
