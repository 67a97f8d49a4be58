package unnamed;

/** The key of a theme request. */
public final class ThemeRequestKey {
    public final String id;

    public ThemeRequestKey(String id) {
        this.id = id;
    }
}
