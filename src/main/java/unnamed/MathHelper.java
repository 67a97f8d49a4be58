package unnamed;

/**
 * Arithmetic helpers of the effect animators.
 */
public final class MathHelper {
    /** value times a fraction (1/divisor) of range, added to base. */
    public static float scaleAdd(float value, float range, int divisor, float base) {
        return value * range / divisor + base;
    }
}
