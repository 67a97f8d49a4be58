package com.belnofen.s20.slidingmenu;

import android.app.Activity;

/** The sliding menu's screens: a task kept for when the screen is ready runs once (MultiTaskRunnable kind 10). */
public class BaseActivity extends Activity {
    public Runnable pendingTask;

    public static void handlePendingTask(BaseActivity activity) {
        Runnable task = activity.pendingTask;
        activity.pendingTask = null;
        if (task != null) {
            task.run();
        }
    }
}
