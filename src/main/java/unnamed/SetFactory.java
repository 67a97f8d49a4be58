package unnamed;

import java.util.Set;

/** Kotlin's setOf. */
public final class SetFactory {
    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
