package unnamed;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault: the size of a collection, else the default. */
public final class ListCapacity {
    public static int collectionSizeOrDefault(int defaultSize, Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
