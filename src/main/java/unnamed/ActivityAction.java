package unnamed;

import android.app.Activity;

/**
 * An action kept for a screen to run on itself (MainHandlerHolder.sharedInstance, run by the
 * autotest dialog).
 */
public interface ActivityAction {
    void invoke(Activity activity);
}
