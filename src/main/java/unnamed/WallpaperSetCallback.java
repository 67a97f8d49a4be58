/*
 * Glide listener that removes the loading view once a drawable is ready and leaves failures to
 * Glide's default handling.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welrovan.theme.store.WallpaperSetActivity;

/** Hides the activity's loading view once a resource arrives, in either mode. */
public final class WallpaperSetCallback implements RequestListener<Drawable> {
    public final int mode;
    public final WallpaperSetActivity activity;

    public WallpaperSetCallback(WallpaperSetActivity wallpaperSetActivity, int i) {
        this.mode = i;
        this.activity = wallpaperSetActivity;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        int i = this.mode;
        WallpaperSetActivity wallpaperSetActivity = this.activity;
        // Both modes behave the same. Returning false lets Glide still deliver the drawable to its
        // target.
        switch (i) {
            case 0: {
                // GONE, not INVISIBLE, so the view also stops taking layout space.
                wallpaperSetActivity.loadingView.setVisibility(View.GONE);
                return false;
            }
            default: {
                wallpaperSetActivity.loadingView.setVisibility(View.GONE);
                return false;
            }
        }
    }

    private final void onLoadStart(GlideException error, Target<Drawable> target) {
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
