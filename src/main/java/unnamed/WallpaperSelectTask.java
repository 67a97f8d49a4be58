package unnamed;

/** Selects a wallpaper in the preview of the screen that the host holds (TaskRunnable3 kind 6). */
public final class WallpaperSelectTask {
    public final ActivityCallback host;
    public final Object item;

    public WallpaperSelectTask(ActivityCallback host, Object item) {
        this.host = host;
        this.item = item;
    }
}
