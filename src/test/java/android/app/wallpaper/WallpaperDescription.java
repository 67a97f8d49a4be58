package android.app.wallpaper;

/**
 * Host gap, not program code: Robolectric 4.18.1's WallpaperManager shadow names this class of a
 * later SDK, which the SDK 35 android-all jar lacks; without it WallpaperManager cannot load.
 */
public final class WallpaperDescription {
}
