package unnamed;

/** Delivers a finished request's result (DispatchRunnable2 kind 2). */
public abstract class CronetUrlRequestTask {
    public final CronetUrlRequest request;

    protected CronetUrlRequestTask(CronetUrlRequest request) {
        this.request = request;
    }

    public abstract Object buildResult();
}
