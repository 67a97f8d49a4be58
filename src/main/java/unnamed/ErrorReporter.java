package unnamed;

/**
 * Reports an error that the code holds cannot happen: it is rethrown unchecked.
 */
public final class ErrorReporter {
    public static void report(Throwable error) {
        throw new IllegalStateException(error);
    }
}
