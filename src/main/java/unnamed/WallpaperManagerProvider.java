/*
 * A single shared provider wraps the platform WallpaperManager of a given context in a
 * WallpaperManagerHolder.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;

/** Hands out the WallpaperManager of a context. */
public final class WallpaperManagerProvider {
    private static final WallpaperManagerProvider sInstance = new WallpaperManagerProvider();

    public static WallpaperManagerProvider getInstance() {
        return sInstance;
    }

    public WallpaperManagerHolder get(Context context) {
        WallpaperManagerHolder holder = new WallpaperManagerHolder();
        // Each call builds a fresh holder, so two callers never get the same holder object.
        holder.manager = WallpaperManager.getInstance(context);
        return holder;
    }
}
