package unnamed;

/** Kotlin's string template helper: the builder with the value and the text appended. */
public final class StringHelper {
    public static String concat(StringBuilder builder, Object value, String text) {
        return builder.append(value).append(text).toString();
    }
}
