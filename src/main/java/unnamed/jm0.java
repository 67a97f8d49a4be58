package unnamed;

import java.util.Comparator;
import java.util.List;

/** Kotlin's CollectionsKt.sortWith. */
public final class jm0 {
    public static void w0(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
