package unnamed;

public final class Settings {
    /** e.g. (12, "xtheme_") gives "xtheme_12". */
    public static String join(long id, String prefix) {
        return prefix + id;
    }
}
