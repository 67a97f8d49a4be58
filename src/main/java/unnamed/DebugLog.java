package unnamed;

import android.util.Log;

/** Debug log lines under the tag last given to CropLogger. */
public final class DebugLog {
    public static void logDebug() {
        Log.d(CropLogger.instance.currentTag, "debug");
    }

    public static void logError() {
        Log.e(CropLogger.instance.currentTag, "error");
    }
}
