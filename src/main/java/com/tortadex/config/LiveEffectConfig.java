package com.tortadex.config;

/** Display switches of the wallpaper lists. */
public class LiveEffectConfig {
    /** Shows the lock overlay on prime wallpapers only, rather than on every one. */
    public static boolean primeOnlyOverlay = true;
}
