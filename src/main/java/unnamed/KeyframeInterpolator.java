package unnamed;

import android.view.animation.Interpolator;

/**
 * Runs through its values, spaced evenly over the input from 0 to 1, linearly between them.
 */
public final class KeyframeInterpolator implements Interpolator {
    private final float[] values;

    public KeyframeInterpolator(float... values) {
        this.values = values;
    }

    @Override
    public float getInterpolation(float input) {
        int last = values.length - 1;
        float position = Math.max(0.0f, Math.min(1.0f, input)) * last;
        int index = Math.min((int) position, last - 1);
        return values[index] + (values[index + 1] - values[index]) * (position - index);
    }
}
