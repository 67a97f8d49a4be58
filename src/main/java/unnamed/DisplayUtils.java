/*
 * Converts density-independent pixels to whole pixels for the given display metrics.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Sizes for the display. */
public final class DisplayUtils {
    public static int dpToPx(float dp, DisplayMetrics metrics) {
        // The cast truncates: at density 2.625, 10dp gives 26.25 and becomes 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
