package unnamed;

/** Kotlin's compareValues (nulls first). */
public final class ComparatorHelper {
    public static int compareValues(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) a, (Comparable) b);
    }
}
