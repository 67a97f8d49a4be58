package unnamed;

/**
 * Told when an apply ends: the theme apply screen hears the store page's back (DispatchHolder),
 * the colour section hears the applied option (DeferredActionRunnable kind 0). Each implementer
 * takes the call it serves.
 */
public interface ApplyCallback {
    default void back(String s) {
    }

    default void onApplied(Object option) {
    }
}
