/*
 * Holds the recommended wallpapers' list state and the wallpaper picked from it, with the activity
 * as its context and the wallpaper section as the callback; applyWallpaper only records the
 * choice.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.model.NetworkWallpaperInfo;

import java.util.ArrayList;

/** The theme & wallpaper screen's section of recommended wallpapers; the chosen one previews in the wallpaper section. */
public final class RecommendWallpaperSection implements SectionListener {
    public final Context context;
    public final ArrayList items = new ArrayList();
    /**
     * -1 means no item is selected.
     */
    public int selectedIndex = -1;
    public RecyclerView.Adapter adapter;
    public WallpaperSectionController callback;
    /**
     * The wallpaper last given to applyWallpaper; null until one is applied.
     */
    public NetworkWallpaperInfo selectedWallpaper;

    public RecommendWallpaperSection(FragmentActivity activity, SharedDataViewModel sharedData, BaseViewModel baseViewModel, WallpaperSectionController callback) {
        this.context = activity;
        this.callback = callback;
    }

    public void applyWallpaper(NetworkWallpaperInfo wallpaper) {
        this.selectedWallpaper = wallpaper;
    }
}
