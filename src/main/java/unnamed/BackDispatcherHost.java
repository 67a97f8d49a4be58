package unnamed;

/** Handles a back gesture that the window dispatches (BackInvokedForwarder kind 0). */
public interface BackDispatcherHost {
    void handleBackInvoked();
}
