package unnamed;

import java.util.Collection;

/** Collection checks of the start-up task. */
public final class ResultKt {
    public static boolean hasItems(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
