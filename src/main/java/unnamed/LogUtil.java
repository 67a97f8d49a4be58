package unnamed;

import android.util.Log;

/** Log calls. */
public class LogUtil {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
