package unnamed;

/** The indices first..last of a list (Kotlin's IntRange of its indices). */
public final class IndexRange {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
