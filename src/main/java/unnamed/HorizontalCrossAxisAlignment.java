/*
 * Holds a horizontal Compose alignment used to place a child along the cross axis, turning the
 * available width into a start offset; equality and hashing depend only on that alignment.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalCrossAxisAlignment {
    public final Alignment.Horizontal horizontal;

    public HorizontalCrossAxisAlignment(BiasAlignment.Horizontal horizontal) {
        this.horizontal = horizontal;
    }

    /**
     * Passing 0 as the child width and size as the space gives where a zero-width point lands: a
     * centered BiasAlignment in 100 px returns 50, with the bias mirrored for right-to-left.
     */
    public final int measureAligned(int size, LayoutDirection layoutDirection) {
        return this.horizontal.align(0, size, layoutDirection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        return Intrinsics.areEqual(this.horizontal, ((HorizontalCrossAxisAlignment) obj).horizontal);
    }

    @Override
    public final int hashCode() {
        return this.horizontal.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ')';
    }
}
