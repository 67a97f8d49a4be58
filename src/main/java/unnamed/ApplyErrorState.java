package unnamed;

/** The apply failed; message says why. */
public final class ApplyErrorState extends ApplyState {
    public final String message;

    public ApplyErrorState(String message) {
        this.message = message;
    }
}
