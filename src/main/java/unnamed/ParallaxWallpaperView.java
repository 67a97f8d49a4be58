package unnamed;

import android.content.Context;

import com.belnofen.s20.widget.ParallaxWallpaperDisplayWidgetView;
import com.parallax.compat.ParallaxWallpaperActivity;

/**
 * The parallax wallpaper widget's view (ParallaxWallpaperDisplayWidgetView): it shows the
 * parallax wallpapers of ParallaxWallpaperActivity's list, which a tap opens (ClickDispatcher kind 15).
 */
public final class ParallaxWallpaperView extends ParallaxWallpaperDisplayWidgetView {
    public ParallaxWallpaperView(Context context) {
        super(context);
        setOnClickListener(new ClickDispatcher(15, this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyWallpapers(this, ParallaxWallpaperActivity.sWallpapers);
    }
}
