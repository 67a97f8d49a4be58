package unnamed;

/** Holds the listener that a callback hands on to. */
public final class CallbackWrapper {
    public final Object listener;

    public CallbackWrapper(Object listener) {
        this.listener = listener;
    }
}
