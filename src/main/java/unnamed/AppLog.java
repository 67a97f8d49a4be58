package unnamed;

import android.util.Log;

/** The widget SDK's log: tag() names the tag of the lines that follow. */
public final class AppLog {
    private static String sTag = "AppLog";

    public static void tag(String tag) {
        sTag = tag;
    }

    public static void d(String message) {
        Log.d(sTag, message);
    }

    public static void w(String message) {
        Log.w(sTag, message);
    }
}
