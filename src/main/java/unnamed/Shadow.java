/*
 * Immutable shadow description holding a color, an offset packed into a long and a blur radius,
 * with equality and hashing over all three.
 */
package unnamed;

public final class Shadow {
    /**
     * The default has zero blur and a zero offset, with its color built by ColorKt.fromArgb.
     */
    public static final Shadow DEFAULT = new Shadow(0.0f, ColorKt.fromArgb(4278190080L), 0);
    public final long color;
    public final long offset;
    public final float blurRadius;

    /**
     * Parameters arrive as blur radius, color, offset, which differs from the field order, so
     * check the argument order when constructing.
     */
    public Shadow(float f, long j, long j2) {
        this.color = j;
        this.offset = j2;
        this.blurRadius = f;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Shadow) {
                Shadow shadow = (Shadow) obj;
                if (ColorValue.areEqual(this.color, shadow.color) && Offset.areEqual(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.blurRadius) + HashUtil.hashLongWith(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        UriMessageBuilder.appendWithSuffix(this.color, ", offset=", sb);
        sb.append((Object) Offset.formatOffset(this.offset));
        sb.append(", blurRadius=");
        return BooleanHasher.appendClosing(sb, this.blurRadius, ')');
    }
}
