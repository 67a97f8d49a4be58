package unnamed;

/** Takes a result code and the data that goes with it (a Throwable for the error codes). */
public interface ResultCodeCallback {
    void onResultReceived(int code, Object data);
}
