package unnamed;

import java.util.ArrayList;

/** Hears a wallpaper list load: the wallpapers and the extra items, first and refreshed. */
public interface WallpaperLoadListener {
    void onDataLoaded(ArrayList list, ArrayList extraList);

    void onDataRefreshed(ArrayList list, ArrayList extraList);

    void onLoadComplete();
}
