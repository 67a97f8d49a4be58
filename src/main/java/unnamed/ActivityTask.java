package unnamed;

import android.app.Activity;

/** Work on an activity's UI thread; kind 1: the clip is written, the editor returns it as done. */
public final class ActivityTask implements Runnable {
    final Activity activity;
    final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
