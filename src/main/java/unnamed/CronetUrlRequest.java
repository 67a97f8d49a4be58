package unnamed;

/** A URL request whose result goes to its callback, with the request's owner. */
public final class CronetUrlRequest {
    /** Takes a request's result. */
    public interface Callback {
        void onResult(Object owner, Object result);
    }

    public final Object owner;
    public final Callback callback;

    public CronetUrlRequest(Object owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
