package unnamed;

/**
 * A text range packed in a long: start in the high 32 bits, end in the low 32 bits (Compose's
 * TextRange). A reversed range has start after end.
 */
public final class TextRange {
    public final long value;

    public TextRange(long value) {
        this.value = value;
    }

    public static int startOf(long packed) {
        return Math.min((int) (packed >> 32), (int) packed);
    }

    public static int endOf(long packed) {
        return Math.max((int) (packed >> 32), (int) packed);
    }

    /** Whether the range runs forward (start not after end), so that it need not keep its direction. */
    public static boolean isUnset(long packed) {
        return (int) (packed >> 32) <= (int) packed;
    }

    public static String describe(long packed) {
        return "TextRange(" + (int) (packed >> 32) + ", " + (int) packed + ')';
    }

    @Override
    public String toString() {
        return describe(this.value);
    }
}
