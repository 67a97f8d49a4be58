/*
 * Holds a process-wide Handler on the main looper and a volatile ActivityAction slot.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandlerHolder {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static volatile ActivityAction sharedInstance;
}
