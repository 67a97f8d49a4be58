package unnamed;

/**
 * Hands objects back to a pool (RecycleOperation) once they are no longer used.
 */
public abstract class Recycler {
    public final long id;

    public Recycler(long id) {
        this.id = id;
    }

    public abstract void recycle(Object obj, Object obj2);
}
