package unnamed;

import java.util.Collection;

public final class Futures {
    /** Whether the view is still shown in a window, so that a sheet may open over it. */
    public static boolean isValid(android.view.View view) {
        return view != null && view.isAttachedToWindow();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
