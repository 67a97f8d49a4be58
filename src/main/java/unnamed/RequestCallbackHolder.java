package unnamed;

import org.chromium.net.UrlRequest;

/** A request with its callback (TaskRunnable kind 10); finish marks the request done. */
public final class RequestCallbackHolder {
    public final HttpRequestJob request;
    public final UrlRequest.Callback callback;
    public boolean finished;

    public RequestCallbackHolder(HttpRequestJob request, UrlRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    public void finish() {
        finished = true;
    }
}
