/*
 * Makes every ConstantFloatKey equal to every other, since equals checks only the type, and gives
 * all of them one fixed hash code, which keeps hashCode consistent with equals.
 */
package unnamed;

public final class ConstantFloatKey {

    static {
        kotlin.collections.CollectionsKt.listOf(0, 1, 2, 3, 4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstantFloatKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = (Float.floatToIntBits(-3.4028235E38F) - 2147452865) * 31;
        return Float.floatToIntBits(-3.4028235E38F) + i;
    }
}
