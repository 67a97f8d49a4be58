/*
 * Mutable two-dimensional double vector. dot returns the scalar product and minus returns a new
 * vector, leaving both operands unchanged.
 */
package unnamed;

public final class Vector2D {
    public double x;
    public double y;

    public Vector2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final double dot(final Vector2D vector2D) {
        return this.x * vector2D.x + this.y * vector2D.y;
    }

    public final Vector2D minus(final Vector2D vector2D) {
        return new Vector2D(this.x - vector2D.x, this.y - vector2D.y);
    }

    @Override
    public final String toString() {
        return "Vector2D[" + this.x + ", " + this.y + ']';
    }
}
