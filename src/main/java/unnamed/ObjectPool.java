package unnamed;

/** A shared pool object made with its size. */
public final class ObjectPool {
    public final int size;

    public ObjectPool(int size) {
        this.size = size;
    }
}
