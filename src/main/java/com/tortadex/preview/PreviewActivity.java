package com.tortadex.preview;

import android.app.Activity;
import android.content.Intent;

import com.tortadex.wallpaper.WallpaperItem;

/**
 * The wallpaper preview that a tap on a wallpaper opens; its content is not part of this program,
 * so it opens empty.
 */
public class PreviewActivity extends Activity {
    public static int sRequestCode = 1001;
    /** Whether the previewed wallpaper runs on the OpenGL service. */
    public boolean isGlWallpaper;

    /** Opens the system's live wallpaper preview of the canvas or the OpenGL service. */
    public void setLiveWallpaper(boolean gl) {
        Intent intent = new Intent(android.app.WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(android.app.WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new android.content.ComponentName(this,
                gl ? com.tortadex.wallpaper.GlLiveWallpaperServices.class : com.tortadex.wallpaper.LiveWallpaperServices.class));
        startActivityForResult(intent, sRequestCode);
    }

    public static void start(Activity activity, WallpaperItem item, boolean online) {
        activity.startActivity(new Intent(activity, PreviewActivity.class));
    }
}
