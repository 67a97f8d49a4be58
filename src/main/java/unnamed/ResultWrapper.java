package unnamed;

/**
 * The boxed outcome of a resumed suspend call (Kotlin's Result as compiled code holds it).
 */
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
