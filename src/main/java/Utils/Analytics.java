package Utils;

import android.content.Context;
import android.util.Log;

/**
 * Analytics events of the wallpaper views. The analytics service itself is not part of this
 * build: this plain stand-in writes each event to the log.
 */
public class Analytics {

    public static void logEvent(Context context, String event) {
        Log.i("Analytics", event);
    }
}
