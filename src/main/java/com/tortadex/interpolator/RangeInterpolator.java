package com.tortadex.interpolator;

import android.view.animation.Interpolator;

/**
 * Rises linearly from 0 to 1 over [0, fadeIn], holds 1 until fadeOut, and falls back to 0 at 1.
 * For example (0.5, 0.6) gives 0.5 at 0.25, 1 at 0.55 and 0.5 at 0.8.
 */
public class RangeInterpolator implements Interpolator {
    private final float fadeIn;
    private final float fadeOut;

    public RangeInterpolator(float fadeIn, float fadeOut) {
        this.fadeIn = fadeIn;
        this.fadeOut = fadeOut;
    }

    /** Fades in over [0, fade] and out over [1 - fade, 1]. */
    public RangeInterpolator(float fade) {
        this(fade, 1f - fade);
    }

    @Override
    public float getInterpolation(float input) {
        if (input < fadeIn) {
            return input / fadeIn;
        }
        if (input <= fadeOut || fadeOut >= 1f) {
            return 1f;
        }
        return Math.max(0f, (1f - input) / (1f - fadeOut));
    }
}
