/*
 * Builds the wallpaper section of the customisation screen and fades it as the app bar collapses.
 * createView reads the home wallpaper's colours, nests a live-wallpaper feed view inside a new
 * section view, and starts a main-thread coroutine (ThemeWallpaperCoroutine kind 4) that fills the
 * feed. The fade in onOffsetChanged needs sectionView, so offsets reported before createView are
 * ignored.
 */
package unnamed;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.picker.WallpaperSectionView;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;

import kotlinx.coroutines.Dispatchers;

/**
 * The wallpaper section of the theme & wallpaper screen: the wallpaper's colours and the feed of
 * live wallpapers from the catalogue (ThemeWallpaperCoroutine kind 4, WallpaperConfigTask).
 */
public final class WallpaperSectionController implements SectionHost, AppBarLayout.OnOffsetChangedListener {
    public final FragmentActivity activity;
    public WallpaperColorWrap wallpaperColors;
    public WallpaperSectionView sectionView;
    public LiveWallpaperFeedView feedView;

    public WallpaperSectionController(FragmentActivity activity, LifecycleOwner lifecycleOwner, SharedDataViewModel sharedData, BaseViewModel baseViewModel) {
        this.activity = activity;
    }

    @Override
    public SectionView createView(Context context) {
        // FLAG_SYSTEM asks for the home-screen wallpaper's colours. The platform may return null;
        // wallpaperColors then keeps whatever it held before, which may be null.
        WallpaperColors colors = WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        if (colors != null) {
            wallpaperColors = new WallpaperColorWrap(colors);
        }
        sectionView = new WallpaperSectionView(context, null);
        feedView = new LiveWallpaperFeedView(context, null);
        // The feed is a child of the section view, so the fade applied to sectionView also covers
        // the feed.
        sectionView.addView(feedView);
        // The feed view is the coroutine's scope and Dispatchers.getMain() runs it on the UI
        // thread; the mask 2 marks the null start argument as defaulted.
        CoroutineBuilders.launch$default(feedView, Dispatchers.getMain(), null, new ThemeWallpaperCoroutine(feedView, null, 4), 2);
        return sectionView;
    }

    @Override
    public void saveInstanceState(Bundle bundle) {
    }

    @Override
    public void release() {
    }

    /** The section fades out as the app bar collapses over it. */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when the bar is expanded down to -range when it is collapsed,
        // so alpha goes from 1 to 0. For example, range 200 and offset -50 give 1 - 0.25 = 0.75.
        // Checking range > 0 avoids dividing by zero when the bar cannot scroll.
        int range = appBarLayout.getTotalScrollRange();
        if (sectionView != null && range > 0) {
            sectionView.setAlpha(1.0f + (float) verticalOffset / range);
        }
    }
}
