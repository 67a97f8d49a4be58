/*
 * Interpolates all 26 outline coordinates between two digit shapes. The source shape holds until
 * progress passes a threshold, and then a cosine curve eases it into the target.
 */
package com.tortadex.bezierclock;

public class DigitMorpher {
    public final float[] points = new float[26];
    private float threshold;

    public DigitMorpher(float full, float factor) {
        threshold = (full - factor) / full;
    }

    public void morph(int src, int target, float morph) {

        morph = morph <= threshold ? 0 : (morph - threshold) / (1f - threshold);

        // Cosine easing: 0, 0.5 and 1 map to themselves, with zero slope at both ends.
        morph = (1f - (float) Math.cos(morph * (float) Math.PI)) / 2f;

        for (int i = 0; i < points.length; ++i) {
            points[i] = (DigitShape.DIGITS[target].points[i] - DigitShape.DIGITS[src].points[i]) * morph
                    + DigitShape.DIGITS[src].points[i];
        }
    }
}
