package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

/** A URL request run by the Java network stack; counters.activeCount counts the requests in flight. */
public abstract class JavaUrlRequest extends org.chromium.net.UrlRequest {
    public static final class Counters {
        public final AtomicInteger activeCount = new AtomicInteger();
    }

    public final Counters counters = new Counters();

    public static void logError(JavaUrlRequest request, String callback, Exception e) {
        Log.e("JavaUrlRequest", "Exception in " + callback + " of " + request, e);
    }
}
