package unnamed;

/** Hands a callback on as the value of a lambda. */
public final class Wrappers {
    public static Object wrap(Object callback) {
        return callback;
    }
}
