package com.tortadex.preview;

import android.app.Activity;
import android.content.Intent;

import com.tortadex.wallpaper.WallpaperItem;

/**
 * The wallpaper preview that a tap on a wallpaper opens; its content is not part of this program,
 * so it opens empty.
 */
public class PreviewActivity extends Activity {

    public static void start(Activity activity, WallpaperItem item, boolean online) {
        activity.startActivity(new Intent(activity, PreviewActivity.class));
    }
}
