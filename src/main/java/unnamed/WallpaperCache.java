package unnamed;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Color;

import java.util.HashMap;

/** The wallpaper colours extracted so far, by wallpaper id, and their extraction from API 27. */
public final class WallpaperCache {
    public static final HashMap<Integer, ExtractionResult> cache = new HashMap<>();

    /** The system wallpaper's primary and secondary colours, or null when it has none. */
    public static ExtractionResult extractColors(Context context, int wallpaperId) {
        WallpaperColors colors = WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        if (colors == null) {
            return null;
        }
        Color secondary = colors.getSecondaryColor();
        return new ExtractionSuccess(colors.getPrimaryColor().toArgb(), secondary == null ? 0 : secondary.toArgb(),
                wallpaperId, System.currentTimeMillis());
    }
}
