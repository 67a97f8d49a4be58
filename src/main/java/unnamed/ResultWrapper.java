package unnamed;

/** A result as sent on a ResultChannel: a value, or an ErrorResult. */
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
