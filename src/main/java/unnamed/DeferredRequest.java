package unnamed;

import java.util.concurrent.ExecutorService;

/** A request whose run waits until it is handed to its executor. */
public final class DeferredRequest {
    public final ExecutorService executor;
    public final Runnable request;

    public DeferredRequest(ExecutorService executor, Runnable request) {
        this.executor = executor;
        this.request = request;
    }
}
