package unnamed;

/** Kotlin's collection helpers under the names that the code calls. */
public final class CollectionsUtil {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
