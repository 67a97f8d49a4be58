package unnamed;

import android.graphics.drawable.Drawable;

import com.welrovan.theme.store.WallpaperSetActivity;

/**
 * Hides the activity's loading view once a resource arrives. Either mode casts the result to
 * Drawable, which throws for any other type.
 */
public final class WallpaperSetCallback implements LoadListener {
    public final int mode;
    public final WallpaperSetActivity activity;

    public WallpaperSetCallback(WallpaperSetActivity wallpaperSetActivity, int i) {
        this.mode = i;
        this.activity = wallpaperSetActivity;
    }

    @Override
    public final void onResourceReady(Object obj, LoadTarget target) {
        int i = this.mode;
        WallpaperSetActivity wallpaperSetActivity = this.activity;
        switch (i) {
            case 0: {
                Drawable drawable = (Drawable) obj;
                // 8 is View.GONE, so the view also stops taking layout space.
                wallpaperSetActivity.loadingView.setVisibility(8);
                return;
            }
            default: {
                Drawable drawable = (Drawable) obj;
                wallpaperSetActivity.loadingView.setVisibility(8);
                return;
            }
        }
    }

    private final void onLoadFailed(LoadError error, LoadTarget target) {
    }

    private final void onLoadStart(LoadError error, LoadTarget target) {
    }

    @Override
    public final void onLoadCancelled(LoadError error, LoadTarget target) {
        int i = this.mode;
    }
}
