package unnamed;

/**
 * The measures of one smooth corner of SmoothImageView: the lengths a, b, c and d of its two
 * curves, the corner's length along a side, the radius and the sweep of its circular arc.
 */
public final class CornerArcParams {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float cornerLength;
    public final float radius;
    public final float arcSweep;

    public CornerArcParams(float a, float b, float c, float d, float cornerLength, float radius, float arcSweep) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.cornerLength = cornerLength;
        this.radius = radius;
        this.arcSweep = arcSweep;
    }
}
