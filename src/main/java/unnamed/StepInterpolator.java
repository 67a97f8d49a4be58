package unnamed;

import android.view.animation.Interpolator;

/**
 * Moves in equal steps: the input rounded down to a multiple of 1/steps.
 */
public final class StepInterpolator implements Interpolator {
    private final int steps;

    public StepInterpolator(int steps) {
        this.steps = steps;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) Math.floor(input * steps) / steps;
    }
}
