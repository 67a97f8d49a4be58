/*
 * Holds a point as one long. The high 32 bits are the raw float bits of x, and the low 32 bits are
 * those of y. The static helpers unpack both halves, work on each coordinate and pack the result
 * again, so callers can do arithmetic on bare longs without creating Offset objects. The instance
 * methods only wrap packedValue for equality, hashing and text.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;
import androidx.compose.ui.geometry.InlineClassHelperKt;

public final class Offset {
    public final long packedValue;

    public Offset(long value) {
        packedValue = value;
    }

    /**
     * Bit 1 of mask keeps x from offset, otherwise x becomes 0. Bit 2 keeps y from offset,
     * otherwise the y argument is used. With mask 1, for example, x is kept and y is replaced.
     */
    public static long copy(int mask, long offset, float y) {
        float x2 = (mask & 1) != 0 ? Float.intBitsToFloat((int) (offset >> 32)) : 0.0F;
        float y2 = (mask & 2) != 0 ? Float.intBitsToFloat((int) (offset & 0xffffffffL)) : y;
        // Masking the low int stops the sign extension of negative float bits from overwriting the
        // x half.
        return (long) Float.floatToRawIntBits(x2) << 32 | (Float.floatToRawIntBits(y2) & 0xffffffffL);
    }

    public static final long divide(long offset, float f) {
        return (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset >> 32)) / f) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset & 0xffffffffL)) / f) & 0xffffffffL);
    }

    public static final boolean equalsImpl(long offset, long other) {
        return offset == other;
    }

    public static final float getDistance(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        // For x 3 and y 4 this gives sqrt(9 + 16) = 5.
        return (float) Math.sqrt((double) ((y * y) + (x * x)));
    }

    public static final float getX(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static final float getY(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    // Tests both packed halves at once on the raw bits
    public static final boolean isSpecified(long offset) {
        // Clearing each half's sign bit first makes the test treat negative and positive values
        // alike.
        long bits = offset & 0x7fffffff7fffffffL;
        return (~bits & (bits - 9187343246269874177L) & 0x8000000080000000L) == -9223372034707292160L;
    }

    public static final long minus(long offset, long other) {
        // Subtracts other from offset per coordinate, so (5, 2) minus (1, 3) gives (4, -1).
        return (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset >> 32)) - Float.intBitsToFloat((int) (other >> 32))) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset & 0xffffffffL)) - Float.intBitsToFloat((int) (other & 0xffffffffL))) & 0xffffffffL);
    }

    public static final long plus(long offset, long other) {
        // Adds the two points per coordinate. Float addition is commutative, so the order of the
        // operands does not change the result.
        return (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (other >> 32)) + Float.intBitsToFloat((int) (offset >> 32))) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (other & 0xffffffffL)) + Float.intBitsToFloat((int) (offset & 0xffffffffL))) & 0xffffffffL);
    }

    public static final long times(long offset, float f) {
        return (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset >> 32)) * f) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset & 0xffffffffL)) * f) & 0xffffffffL);
    }

    public static String toStringImpl(long offset) {
        // The unspecified value is matched by exact bits. Any other value prints each coordinate
        // with one decimal, for example "Offset(1.5, -2.0)".
        if (offset != InlineClassHelperKt.UnspecifiedPackedFloats) {
            StringBuilder sb = new StringBuilder("Offset(");
            sb.append(GeometryUtilsKt.toStringAsFixed(getX(offset), 1));
            sb.append(", ");
            sb.append(GeometryUtilsKt.toStringAsFixed(getY(offset), 1));
            sb.append(')');
            return sb.toString();
        }
        return "Offset.Unspecified";
    }

    public final boolean equals(Object obj) {
        // Comparing raw bits means 0.0 and -0.0 count as different, and two NaNs with identical
        // bits count as equal.
        return (obj instanceof Offset) && packedValue == ((Offset) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    public final String toString() {
        return toStringImpl(packedValue);
    }
}
