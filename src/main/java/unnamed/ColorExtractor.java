package unnamed;

import android.app.WallpaperColors;

import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.android.material.color.utilities.Score;

import java.util.List;

/** The seed colours of a wallpaper, best first, ranked by Material's colour score. */
public final class ColorExtractor {
    public static List<Integer> fromWallpaperColors(WallpaperColors colors) {
        return Score.score(colors.getAllColors());
    }

    public static List<Integer> fromColorWrap(WallpaperColorWrap wrap) {
        return Score.score(wrap.colorMap);
    }
}
