package unnamed;

import android.os.Build;
import android.util.Log;

/** Log calls. */
public class LogUtil {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** The value itself; a null value throws with the message. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static boolean isAtLeastU() {
        return Build.VERSION.SDK_INT >= 34;
    }

    /** A colour as the theme overlays write it: six hex digits, no alpha. */
    public static String getColorResource(int color) {
        return String.format("%06X", 0xFFFFFF & color);
    }
}
