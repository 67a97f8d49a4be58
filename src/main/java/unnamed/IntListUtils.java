/*
 * Wraps one int as an unmodifiable single-element list of boxed Integers.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Lists of ints. */
public final class IntListUtils {
    public static List<Integer> of(int value) {
        return Collections.singletonList(value);
    }
}
