package unnamed;

/** Lists that are worked out on first use: the sources, each a Function0 giving a list. */
public final class DeferredList {
    public Object sources;

    public DeferredList(Object sources) {
        this.sources = sources;
    }
}
