package unnamed;

import java.util.ArrayList;

/** Told by WallpaperConfigTask of the live wallpaper catalogue it loads. */
public interface WallpaperConfigCallback {
    /** The cached wallpapers and categories, before the catalogue is fetched. */
    void onProgress(ArrayList wallpapers, ArrayList categories);

    /** A newer catalogue was fetched and saved. */
    void onLoaded(ArrayList wallpapers, ArrayList categories);

    /** Nothing could be loaded. */
    void onError();
}
