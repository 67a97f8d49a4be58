/*
 * Wraps a task with a priority level that decides how the task runs on the executing thread.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {
    public final int priority;
    public final Runnable task;

    public PriorityRunnable(Runnable runnable, int priority) {
        this.priority = priority;
        this.task = runnable;
    }

    @Override
    public final void run() {
        switch (this.priority) {
            case 0:
                // Priority 0 first lowers the current thread to background priority (10), and
                // exceptions on this path are not caught.
                android.os.Process.setThreadPriority(10);
                this.task.run();
                return;
            default:
                try {
                    this.task.run();
                    return;
                } catch (Exception e) {
                    // Any other priority logs exceptions from the task instead of letting them
                    // reach the executor.
                    LogUtil.error("Executor", "Background execution failure.", e);
                    return;
                }
        }
    }
}
