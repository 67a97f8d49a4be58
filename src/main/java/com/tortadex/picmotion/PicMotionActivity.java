package com.tortadex.picmotion;

import android.app.Activity;
import android.content.Intent;

/**
 * The screen the "my wallpapers" grid opens from its entry; its content is not part of this
 * program, so it opens empty.
 */
public class PicMotionActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PicMotionActivity.class));
    }
}
