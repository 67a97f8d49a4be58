package unnamed;

/** Starts theme requests on its manager (TaskRunnable kind 18). */
public final class RequestDispatcher {
    public final Object manager;

    public RequestDispatcher(ThemeRequestManager manager) {
        this.manager = manager;
    }
}
