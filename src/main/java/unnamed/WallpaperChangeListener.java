package unnamed;

/**
 * Told by WallpaperPackageCallback when a package with a live wallpaper comes (1) or changes (2);
 * target is the list that it keeps up to date.
 */
public abstract class WallpaperChangeListener {
    public Object target;

    public abstract void notifyChange(int kind);
}
