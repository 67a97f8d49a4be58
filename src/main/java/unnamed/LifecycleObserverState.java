package unnamed;

import androidx.lifecycle.LifecycleRegistry;

/**
 * The counts of started and resumed activities of the process, and the pause and stop events
 * already sent; DispatchRunnable2 kind 18 sends them a moment after the last activity goes.
 */
public final class LifecycleObserverState {
    public final LifecycleRegistry registry;
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    public LifecycleObserverState(LifecycleRegistry registry) {
        this.registry = registry;
    }
}
