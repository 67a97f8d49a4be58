package unnamed;

/** Takes an icon pack's data as it loads (TaskRunnable2 kind 25), or the error that stopped it. */
public interface DataSink {
    void onError(Throwable t);
}
