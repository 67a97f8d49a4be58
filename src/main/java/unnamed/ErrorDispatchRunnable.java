package unnamed;

/** Hands a load's error to its sink on the thread that runs it (TaskRunnable2 kind 25). */
public final class ErrorDispatchRunnable implements Runnable {
    public final int kind;
    public final DataSink sink;
    public final Exception error;

    public ErrorDispatchRunnable(int kind, DataSink sink, Exception error) {
        this.kind = kind;
        this.sink = sink;
        this.error = error;
    }

    @Override
    public void run() {
        sink.onError(error);
    }
}
