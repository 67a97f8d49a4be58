package unnamed;

/** A start of a theme request, by its key (TaskRunnable kind 18). */
public final class ThemeRequestCallback {
    public final ThemeRequestKey key;

    public ThemeRequestCallback(ThemeRequestKey key) {
        this.key = key;
    }
}
