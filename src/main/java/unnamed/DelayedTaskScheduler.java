/*
 * Contract for posting runnables after a delay and cancelling all pending ones.
 */
package unnamed;

public interface DelayedTaskScheduler {
    void cancelAll();

    void postDelayed(Runnable runnable, long delay);
}
