package unnamed;

import com.belnofen.s20.widget.ParallaxWallpaperDisplayWidgetView;

import java.util.ArrayList;

/**
 * A list handed on a moment later. Kind 17: the parallax wallpaper widget shows its refreshed
 * wallpapers (DispatchHolder posts it).
 */
public final class DelayedListRunnable implements Runnable {
    public final int kind;
    public final Object host;
    public final ArrayList list;

    public DelayedListRunnable(int kind, Object host, ArrayList list) {
        this.kind = kind;
        this.host = host;
        this.list = list;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                ParallaxWallpaperDisplayWidgetView.applyWallpapers(
                        (ParallaxWallpaperDisplayWidgetView) ((DispatchHolder) host).target, list);
                break;
        }
    }
}
