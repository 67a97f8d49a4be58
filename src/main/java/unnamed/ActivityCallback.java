package unnamed;

import android.app.Activity;

/** A callback that works on the activity that it holds. */
public class ActivityCallback {
    public final Activity activity;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }

    /** The work failed: told in the log, under the activity's name. */
    public void onError(Throwable t) {
        android.util.Log.w(activity.getClass().getSimpleName(), "failed", t);
    }
}
