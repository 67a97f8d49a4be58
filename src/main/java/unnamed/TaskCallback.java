package unnamed;

import com.welrovan.theme.store.view.LiveWallpaperFeedView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Run after a background task of {@link TaskExecutor} has done its work; kind 7 also hears a
 * {@link WallpaperConfigTask} for a live wallpaper feed and fills the feed with what it loads.
 */
public final class TaskCallback implements Runnable, WallpaperConfigCallback {
    public final int kind;
    public final Object target;

    public TaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }

    @Override
    public void onProgress(ArrayList wallpapers, ArrayList categories) {
        onLoaded(wallpapers, categories);
    }

    /** Like ThemeWallpaperCoroutine kind 4: a random sample of at most 20 of the wallpapers. */
    @Override
    public void onLoaded(ArrayList wallpapers, ArrayList categories) {
        if (kind == 7 && !wallpapers.isEmpty()) {
            ArrayList items = ((LiveWallpaperFeedView) target).wallpaperItems;
            ArrayList shuffled = new ArrayList(wallpapers);
            Collections.shuffle(shuffled);
            items.clear();
            items.addAll(shuffled.subList(0, Math.min(20, shuffled.size())));
        }
    }

    @Override
    public void onError() {
    }
}
