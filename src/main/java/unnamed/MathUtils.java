package unnamed;

/** Float helpers of the animation code. */
public final class MathUtils {
    /** base + (end - start) * fraction; the interpolators pass start as base. */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
