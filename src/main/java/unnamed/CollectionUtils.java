package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's Collection.plus: a new list of both lists' items in order. */
public final class CollectionUtils {
    public static List plus(List first, List second) {
        ArrayList result = new ArrayList(first);
        result.addAll(second);
        return result;
    }
}
