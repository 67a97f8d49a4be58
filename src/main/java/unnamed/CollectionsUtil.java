package unnamed;

import java.util.List;

/** Kotlin's collection helpers under the names that the code calls. */
public final class CollectionsUtil {
    public static IndexRange indices(List list) {
        return new IndexRange(0, list.size() - 1);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
