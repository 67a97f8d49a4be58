package unnamed;

/** The key of a theme request. */
public final class ThemeRequestKey {
    public final String id;
    /** Which run of the request (a request started again gets the next). */
    public final int generation;

    public ThemeRequestKey(String id) {
        this(id, 0);
    }

    public ThemeRequestKey(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }
}
