package unnamed;

/** The themed icons' decorations of the theme screen, kept in their settings file. */
public final class IconDecorRepository {
    public static IconDecorRepository sInstance;
    public final SettingsStore store;

    public IconDecorRepository(SettingsStore store) {
        this.store = store;
    }
}
