package unnamed;

/** The action that a back gesture performs (BackInvokedForwarder kind 1). */
public interface BackAction {
    void perform();
}
