package unnamed;

/** A size in whole pixels packed in one long: the width in the high 32 bits, the height in the low 32. */
public final class SizeValue {
    public final long packedValue;

    public SizeValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
