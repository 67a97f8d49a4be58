/*
 * Shifts text vertically by a fraction of the font ascent, the same way when measuring and when
 * drawing.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class BaselineShiftSpan extends MetricAffectingSpan {
    public final float scale;

    public BaselineShiftSpan(float scale) {
        this.scale = scale;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        // Ascent is negative, so a positive scale raises the text: an ascent of -20 with scale 0.5
        // adds ceil(-10) = -10.
        paint.baselineShift += (int) ((float) Math.ceil((double) (paint.ascent() * this.scale)));
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        paint.baselineShift += (int) ((float) Math.ceil((double) (paint.ascent() * this.scale)));
    }
}
