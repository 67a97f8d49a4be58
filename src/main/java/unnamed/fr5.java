package unnamed;

/** Kotlin's StringsKt. */
public final class fr5 {
    public static boolean F0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
