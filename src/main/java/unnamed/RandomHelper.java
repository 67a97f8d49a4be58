package unnamed;

import java.util.Random;

/**
 * Random helpers of the effect animators.
 */
public final class RandomHelper {
    /** A float in [-shift, scale - shift). */
    public static float nextFloatIn(Random random, float scale, float shift) {
        return random.nextFloat() * scale - shift;
    }
}
