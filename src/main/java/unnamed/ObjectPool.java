package unnamed;

/** A holder made with its kind (ConstantsHolder's shared instance is kind 24). */
public final class ObjectPool {
    public final int kind;
    public Object value;

    public ObjectPool(int kind) {
        this.kind = kind;
    }

    public ObjectPool(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
