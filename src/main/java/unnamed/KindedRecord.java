package unnamed;

/** A value of a given kind with its source (kind 27: a pointer event's changes). */
public final class KindedRecord {
    public final int kind;
    public final Object value;
    public final Object source;
    public final boolean flag;

    public KindedRecord(int kind, Object value, Object source, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.source = source;
        this.flag = flag;
    }
}
