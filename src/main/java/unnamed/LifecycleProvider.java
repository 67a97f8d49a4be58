package unnamed;

/**
 * Defines an object that has a Lifecycle.
 */
public interface LifecycleProvider {
    /**
     * Returns the Lifecycle of the provider.
     *
     * @return The lifecycle of the provider.
     */
    androidx.lifecycle.Lifecycle getLifecycle();
}
