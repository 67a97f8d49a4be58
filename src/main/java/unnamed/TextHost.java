package unnamed;

import android.graphics.Paint;

/**
 * What a TextWidthMeasurer measures for: the paint of its text.
 */
public class TextHost {
    public Paint paint;
}
