package unnamed;

/** Option names such as "ColorSet1_WhiteBg". */
public final class LabelFormat {
    public static String numbered(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
