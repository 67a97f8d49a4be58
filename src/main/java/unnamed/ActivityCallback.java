package unnamed;

import android.app.Activity;

/** A callback that works on the activity that it holds. */
public class ActivityCallback {
    public final Activity activity;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }
}
