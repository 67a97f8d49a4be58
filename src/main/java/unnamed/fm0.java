package unnamed;

import java.util.List;

/** Kotlin's CollectionsKt.drop. */
public final class fm0 {
    public static List F0(int count, Iterable iterable) {
        return kotlin.collections.CollectionsKt.drop(iterable, count);
    }
}
