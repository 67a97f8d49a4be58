package unnamed;

import java.util.concurrent.Executor;

/**
 * A URL request run step by step on its executor: a redirect makes the pending URL current and
 * queues the open-connection step (TaskRunnable3 kind 3).
 */
public final class UrlRequestTask {
    public final Executor executor;
    public String currentUrl;
    public String pendingUrl;
    /** The name of the step last queued. */
    public String lastStep;

    public UrlRequestTask(Executor executor, String url) {
        this.executor = executor;
        this.currentUrl = url;
    }

    public void execute(Runnable step, String name) {
        lastStep = name;
        executor.execute(step);
    }
}
