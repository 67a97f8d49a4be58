package unnamed;

/** A record of a snapshot state's value, which can be copied and set from another record. */
public abstract class NestedStateRecord {
    public abstract void copyFrom(NestedStateRecord record);

    public abstract NestedStateRecord copy();
}
