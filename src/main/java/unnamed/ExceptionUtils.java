package unnamed;

/** Kotlin's require(): throws IllegalArgumentException with the message. */
public final class ExceptionUtils {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
