package unnamed;

/** The upload sink of one request (TaskRunnable kind 9). */
public final class OutputChannel extends UploadSinkBase {
    public final HttpRequestJob request;

    public OutputChannel(HttpRequestJob request) {
        this.request = request;
    }
}
