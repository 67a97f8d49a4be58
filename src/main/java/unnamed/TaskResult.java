package unnamed;

/** The outcome of a background task: its value, or the exception that ended it. */
public final class TaskResult {
    public final Object value;
    public final Throwable exception;

    public TaskResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
