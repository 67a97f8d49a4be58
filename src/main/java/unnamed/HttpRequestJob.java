package unnamed;

import android.util.Log;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;

import java.util.concurrent.atomic.AtomicInteger;

/** A network request of the request engine (TaskRunnable kinds 9 and 10): the engine that counts its active requests, and the failure that ends it. */
public final class HttpRequestJob extends UrlRequest {
    public static final class Engine {
        public final AtomicInteger activeRequestCount = new AtomicInteger();
    }

    public final Engine engine;
    public CronetException failure;

    public HttpRequestJob(Engine engine) {
        this.engine = engine;
    }

    public void failWithException(CronetException error) {
        this.failure = error;
    }

    public static void reportCallbackError(HttpRequestJob request, String method, Exception error) {
        Log.e("HttpRequestJob", "Exception in " + method + " method", error);
    }
}
