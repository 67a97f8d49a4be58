package unnamed;

/** A WallpaperManager as WallpaperManagerProvider hands it out. */
public final class WallpaperManagerHolder {
    public Object manager;
}
