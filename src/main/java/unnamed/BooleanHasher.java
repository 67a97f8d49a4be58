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

    /** Lays out a free-style app cell: its scale, its tap and its size. */
    public static void applyLayout(android.view.View view, float scale, int width, int height, android.view.View.OnClickListener listener) {
        view.setScaleX(scale);
        view.setOnClickListener(listener);
        view.setLayoutParams(new android.view.ViewGroup.LayoutParams(width, height));
    }

    /** Lays out an empty free-style cell of the given size, with a minimal image and the position as its id. */
    public static void applyPlaceholderLayout(int width, int height, android.view.View view, android.view.View.OnClickListener listener, int position) {
        view.findViewById(2131363105).setLayoutParams(new android.widget.LinearLayout.LayoutParams(2, 2));
        view.setOnClickListener(listener);
        view.setId(position);
        view.setLayoutParams(new android.view.ViewGroup.LayoutParams(width, height));
    }
}
