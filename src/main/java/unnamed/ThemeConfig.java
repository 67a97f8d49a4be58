package unnamed;

/** The version of the theme file layout. */
public final class ThemeConfig {
    public static int version = 1;
}
