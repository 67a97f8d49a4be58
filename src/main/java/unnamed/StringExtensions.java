package unnamed;

/** Kotlin's String.startsWith/endsWith(…, ignoreCase) under the names that the code calls. */
public final class StringExtensions {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(s, suffix, ignoreCase);
    }
}
