package unnamed;

public final class BitUtil {
    /** One step of a data class hash: (hash + value) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
