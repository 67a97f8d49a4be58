package unnamed;

import android.content.Context;

import com.belnofen.s20.widget.ParallaxWallpaperDisplayWidgetView;

/** The parallax wallpaper widget's view (ParallaxWallpaperDisplayWidgetView). */
public final class ParallaxWallpaperView extends ParallaxWallpaperDisplayWidgetView {
    public ParallaxWallpaperView(Context context) {
        super(context);
    }
}
