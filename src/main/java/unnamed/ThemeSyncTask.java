package unnamed;

/** Brings the theme settings in line (TaskRunnable3 kind 0: the icon stroke's preview). */
public final class ThemeSyncTask {
    public final IconStrokeRepository client;

    public ThemeSyncTask(IconStrokeRepository client) {
        this.client = client;
    }
}
