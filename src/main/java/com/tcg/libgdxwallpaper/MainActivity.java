package com.tcg.libgdxwallpaper;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;

/**
 * The firework live wallpaper's screen, which the first commit starts but does not hold: its button
 * asks the system to set the firework wallpaper (ViewActionListener kind 14). It opens empty.
 */
public class MainActivity extends Activity {
    /** Set when the wallpaper was asked for, so that the return from the system's screen is known. */
    public boolean wallpaperRequested;
    /** The firework shown on the screen. */
    public final FireworkPreview preview = new FireworkPreview();

    /** Whether the firework wallpaper is the live wallpaper now. */
    public boolean isWallpaperSet() {
        WallpaperInfo info = WallpaperManager.getInstance(this).getWallpaperInfo();
        return info != null && FireworkLiveWallpaper.class.getName().equals(info.getServiceName());
    }
}
