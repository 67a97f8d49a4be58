package com.tcg.libgdxwallpaper;

import android.service.wallpaper.WallpaperService;

/**
 * The firework live wallpaper's service, which the first commit names (as the wallpaper that its
 * screen asks the system to set) but does not hold; its engine draws nothing of its own.
 */
public class FireworkLiveWallpaper extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
