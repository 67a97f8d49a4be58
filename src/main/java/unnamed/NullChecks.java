package unnamed;

/** Kotlin's lateinit check under the name the code uses. */
public final class NullChecks {
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
