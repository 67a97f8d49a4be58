package unnamed;

import android.os.Handler;
import android.os.Looper;

/** An owner of ad loads: the ad SDK's results for it are run on the main thread (post). */
public class Holder {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Holder holder, Runnable task) {
        mainHandler.post(task);
    }
}
