/*
 * A state record holding one long; copy makes a new record with the same value, and copyFrom needs
 * a LongValueState, throwing ClassCastException for any other record.
 */
package unnamed;

public final class LongValueState extends NestedStateRecord {
    public long value;

    public LongValueState(long value) {
        this.value = value;
    }

    @Override
    public final void copyFrom(NestedStateRecord nestedStateRecord) {
        this.value = ((LongValueState) nestedStateRecord).value;
    }

    @Override
    public final NestedStateRecord copy() {
        return new LongValueState(this.value);
    }
}
