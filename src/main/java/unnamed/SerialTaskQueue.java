package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Tasks run one after another on an executor: drainRunnable (DispatchRunnable2 kind 3) runs the
 * queued tasks in order.
 */
public final class SerialTaskQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public Runnable drainRunnable;
    public boolean running;

    public SerialTaskQueue(Executor executor) {
        this.executor = executor;
    }
}
