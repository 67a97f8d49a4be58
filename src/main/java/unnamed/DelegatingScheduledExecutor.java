/*
 * Decorates a ScheduledExecutorService. Each scheduled job is wrapped in a task object, the
 * delegate schedules that wrapper, and the caller gets a ScheduledTaskFuture that pairs the
 * wrapper with the delegate's own future. The same service is also handed to the forwarding base.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledExecutor extends ForwardingExecutor implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public DelegatingScheduledExecutor(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate = scheduledExecutorService;
    }

    @Override
    public final ScheduledFuture schedule(Runnable r, long j, TimeUnit timeUnit) {
        // A Runnable becomes a Callable that yields null, so it takes the same one-shot
        // CallableTask path as schedule(Callable).
        CallableTask callableTask = new CallableTask(Executors.callable(r, null));
        return new ScheduledTaskFuture(callableTask, this.delegate.schedule(callableTask, j, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable r, long j, long j2, TimeUnit timeUnit) {
        // Periodic jobs are wrapped as RunnableTask instead of CallableTask; the delegate receives
        // the wrapper, not r itself.
        RunnableTask runnableTask = new RunnableTask(r);
        return new ScheduledTaskFuture(runnableTask, this.delegate.scheduleAtFixedRate(runnableTask, j, j2, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable r, long j, long j2, TimeUnit timeUnit) {
        RunnableTask runnableTask = new RunnableTask(r);
        return new ScheduledTaskFuture(runnableTask, this.delegate.scheduleWithFixedDelay(runnableTask, j, j2, timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        CallableTask callableTask = new CallableTask(callable);
        return new ScheduledTaskFuture(callableTask, this.delegate.schedule(callableTask, j, timeUnit));
    }
}
