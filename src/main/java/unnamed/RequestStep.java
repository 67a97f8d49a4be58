package unnamed;

/** A step of a URL request; step 1 opens the connection to the current URL. */
public final class RequestStep implements Runnable {
    public final UrlRequestTask request;
    public final int step;
    public java.net.HttpURLConnection connection;

    public RequestStep(UrlRequestTask request, int step) {
        this.request = request;
        this.step = step;
    }

    @Override
    public final void run() {
        try {
            connection = (java.net.HttpURLConnection) new java.net.URL(request.currentUrl).openConnection();
        } catch (java.io.IOException e) {
            connection = null;
            // The error goes to SafeRequestRunnable, which reports it for the step.
            throw new java.io.UncheckedIOException(e);
        }
    }
}
