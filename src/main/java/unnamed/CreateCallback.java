package unnamed;

/**
 * Callback with no arguments, run when creation happens.
 */
public interface CreateCallback {
    void onCreate();
}
