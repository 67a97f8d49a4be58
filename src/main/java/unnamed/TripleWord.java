package unnamed;

/** Three 32-bit words of a 96-bit value, high first. */
public final class TripleWord {
    public final long high;
    public final long middle;
    public final long low;

    public TripleWord(long high, long middle, long low) {
        this.high = high;
        this.middle = middle;
        this.low = low;
    }
}
