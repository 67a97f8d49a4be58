package com.tcg.libgdxwallpaper;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

import unnamed.FireworkWallpaper;

/** The firework live wallpaper: libGDX's wallpaper service running FireworkWallpaper on the app's assets. */
public class FireworkLiveWallpaper extends AndroidLiveWallpaperService {
    @Override
    public void onCreateApplication() {
        super.onCreateApplication();
        initialize(new FireworkWallpaper(this, null), new AndroidApplicationConfiguration());
    }
}
