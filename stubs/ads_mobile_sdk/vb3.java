package ads_mobile_sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a scheduler of the mobile ads SDK (an ad service, not part of this program): it
 * runs the given action on the main thread.
 */
public class vb3 {
    public static void a(Integer id, Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
