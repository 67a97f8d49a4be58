package unnamed;

import java.util.List;

/** Tells each listener of a list of an item event of a kind. */
public final class ItemBroadcaster {
    public interface Listener {
        void onItemEvent(int kind);
    }

    public static void dispatch(int kind, List<?> listeners) {
        for (Object listener : listeners) {
            ((Listener) listener).onItemEvent(kind);
        }
    }
}
