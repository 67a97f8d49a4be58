package unnamed;

import androidx.fragment.app.DialogFragment;

import com.android.wallpaper.picker.WallpaperRecommendSectionView;

/** The sheet of all recommended wallpapers of a section. */
public class WallpaperRecommendSheet extends DialogFragment {
    public WallpaperRecommendSectionView sectionView;
}
