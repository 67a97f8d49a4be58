package unnamed;

import java.util.WeakHashMap;

/** The running property animators of views, by view. */
public final class ViewAnimatorRegistry {
    public static final WeakHashMap animators = new WeakHashMap();
}
