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

    /** e.g. (3, 5, "Unpaired surrogate at index ", " of ") gives "Unpaired surrogate at index 3 of 5". */
    public static String format(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    /** e.g. ("Unable to lock file: '", "a.lck", "'.") gives "Unable to lock file: 'a.lck'.". */
    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** One step of a data class hash: (hash + hash of list) * multiplier. */
    public static int hashWith(java.util.List list, int hash, int multiplier) {
        return (hash + list.hashCode()) * multiplier;
    }

    public static String finishWith(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** e.g. (3, 4, "touch:", ":") gives "touch:3:4". */
    public static String combine(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
