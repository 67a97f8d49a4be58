package unnamed;

/** Kotlin file-class helpers under a renamed name. */
public final class BooleanHasher {
    /** The values of an enum of the given count, in ordinal order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i;
        }
        return values;
    }

    /** Shows the value with the suffix, e.g. 80 and "%" as "80%". */
    public static void setTextWithSuffix(int value, String suffix, android.widget.TextView textView) {
        textView.setText(value + suffix);
    }
}
