package unnamed;

/**
 * Kotlin's string-template helper as the compiled code calls it: joins two values as text.
 */
public final class StringUtils {
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
