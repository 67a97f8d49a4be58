package unnamed;

/**
 * Cross-axis alignment that delegates to a horizontal aligner. Equality and hashing depend only on
 * that aligner.
 */
public final class HorizontalCrossAxisAlignment {
    public final HorizontalAligner horizontal;

    public HorizontalCrossAxisAlignment(BiasHorizontalAligner horizontal) {
        this.horizontal = horizontal;
    }

    public final int measureAligned(int size, Constraints constraints) {
        // Alignment always starts from offset 0 within the given size.
        return this.horizontal.align(0, size, constraints);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        return BitmapUtils.areEqual(this.horizontal, ((HorizontalCrossAxisAlignment) obj).horizontal);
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
