package unnamed;

/** A result as sent on a ResultChannel: a value, or an ErrorResult. */
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }

    /** Kotlin's Result.exceptionOrNull: the error of a failed result, else null. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ErrorResult ? ((ErrorResult) result).error : null;
    }
}
