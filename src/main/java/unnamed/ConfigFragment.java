package unnamed;

import androidx.fragment.app.Fragment;

import com.tortadex.category.CategoryRecycleView;
import com.tortadex.wallpaper.WallpaperItem;

import java.util.ArrayList;
import java.util.Collections;

/** The live wallpapers found by a search and their categories, shown in its category list. */
public class ConfigFragment extends Fragment {
    public final ArrayList items = new ArrayList();
    public final ArrayList extras = new ArrayList();
    public CategoryRecycleView categoryView;

    /** Orders the wallpapers by the sort mode: 1 most downloaded first, else as they come. */
    public void bindCategories(int sortMode, ArrayList<WallpaperItem> list) {
        if (sortMode == 1) {
            Collections.sort(list, (a, b) -> Integer.compare(b.getDownloads(), a.getDownloads()));
        }
    }
}
