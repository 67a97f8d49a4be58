package unnamed;

/** A failed result: the throwable it failed with. */
public final class ErrorResult {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }
}
