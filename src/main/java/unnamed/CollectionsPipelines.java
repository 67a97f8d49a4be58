package unnamed;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault: the size of a collection, else the default. */
public final class CollectionsPipelines {
    public static int collectionSizeOrDefault(int defaultSize, Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
