package unnamed;

import java.util.Collection;

public final class Futures {
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
