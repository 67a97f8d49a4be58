package unnamed;

/** The characters that bitmap sizes are written with. */
public final class BitmapSizes {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();
}
