package unnamed;

/** Hands a JavaUrlRequest's events to its callback (listener); finish() ends the request. */
public abstract class JavaUrlRequestCallback {
    public JavaUrlRequest connection;
    public org.chromium.net.UrlRequest.Callback listener;

    public abstract void finish();
}
