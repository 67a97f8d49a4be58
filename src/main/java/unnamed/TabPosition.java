/*
 * Holds a tab's left edge, width and content width, with equality, hashing and text all built from
 * these three fields.
 */
package unnamed;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TabPosition) {

                TabPosition other = (TabPosition)obj;

                // Fields are checked with Dp.a in the order left, width, contentWidth, and a
                // mismatch in any of them returns false.
                if(Dp.a(left, other.left)) {

                    if(Dp.a(this.width, other.width)) {

                        if(Dp.a(this.contentWidth, other.contentWidth)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode(left) times 31 is combined with width through BitUtil.hashStep, and then
        // Float.hashCode(contentWidth) is added.
        return Float.hashCode(this.contentWidth) + BitUtil.hashStep(this.width, Float.hashCode(this.left) * 31, 31);
    }

    @Override
    public final String toString() {
        float left = this.left;
        float width = this.width;
        float contentWidth = this.contentWidth;

        // right is derived as left plus width; left 16 and width 80 print right from 96.
        return "TabPosition(left=" + Dp.b(left) + ", right=" + Dp.b(left + width) + ", width=" + Dp.b(width) + ", contentWidth=" + Dp.b(contentWidth) + ")";
    }
}
