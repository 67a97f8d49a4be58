/*
 * Immutable pair of longs; the constructor's int argument is not stored.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(int dummy, long start, long end) {
        this.first = start;
        this.second = end;
    }
}
