package com.tortadex.picmotion;

import android.app.Activity;
import android.content.Intent;

/**
 * The screen the "my wallpapers" grid opens from its entry; its content is not part of this
 * program, so it opens empty.
 */
public class PicMotionActivity extends Activity {
    /** The screen's views, and the navigation bar's height that its bottom panel keeps clear of. */
    public final unnamed.PicMotionBinding binding = new unnamed.PicMotionBinding();
    public int bottomInset;
    /** Copies the picture's play time to the playback bar every 300 ms (TaskRunnable3 kind 16). */
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public final Runnable progressUpdater = new unnamed.TaskRunnable3(16, this);

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PicMotionActivity.class));
    }
}
