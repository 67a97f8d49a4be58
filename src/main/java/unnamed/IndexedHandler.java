package unnamed;

/**
 * The helper of a given kind that NamedCallbackRegistry keeps; no member of it is called.
 */
public final class IndexedHandler {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }
}
