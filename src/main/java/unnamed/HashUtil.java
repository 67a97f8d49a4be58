package unnamed;

/**
 * String and hash-code helpers.
 */
public final class HashUtil {
    public static String concat(String first, String second) {
        return first + second;
    }

    /** One step of a data class hash: (hash + hash of value) * multiplier. */
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** e.g. ("auto_", 1700000000000) gives "auto_1700000000000". */
    public static String prefixedTimestamp(long timestamp, String prefix) {
        return prefix + timestamp;
    }
}
