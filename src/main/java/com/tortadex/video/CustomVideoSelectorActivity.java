package com.tortadex.video;

import android.app.Activity;
import android.content.Intent;

/**
 * The screen the "my wallpapers" grid opens from its entry; its content is not part of this
 * program, so it opens empty.
 */
public class CustomVideoSelectorActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CustomVideoSelectorActivity.class));
    }
}
