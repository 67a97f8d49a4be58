package unnamed;

import android.content.Context;

/** The parallax wallpaper widget: the picture chosen for the widget. */
public final class ParallaxWallpaperView extends PhotoWidgetView {
    public ParallaxWallpaperView(Context context) {
        super(context, 0);
    }
}
