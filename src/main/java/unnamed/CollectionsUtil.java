package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's collection helpers under the names that the code calls. */
public final class CollectionsUtil {
    public static IndexRange indices(List list) {
        return new IndexRange(0, list.size() - 1);
    }

    /** Kotlin's arrayListOf: a new ArrayList of the elements. */
    @SafeVarargs
    public static <T> ArrayList<T> asList(T... elements) {
        return new ArrayList<>(java.util.Arrays.asList(elements));
    }

    /** Kotlin's listOf: a list of the elements. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return java.util.Arrays.asList(elements);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
