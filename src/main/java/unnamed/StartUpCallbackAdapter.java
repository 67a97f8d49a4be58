package unnamed;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

/**
 * Turns the WebView startup result into an sa6 and passes it to callback.
 */
public final class StartUpCallbackAdapter implements WebViewStartUpCallbackBoundaryInterface {

    public final n20 callback;

    public StartUpCallbackAdapter(n20 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onSuccess(InvocationHandler invocationhandler) {
        WebViewStartUpResultBoundaryInterface webviewstartupresultboundaryinterface = (WebViewStartUpResultBoundaryInterface)e60.castToSuppLibClass(WebViewStartUpResultBoundaryInterface.class, invocationhandler);
        // Fails with NullPointerException before the callback is reached.
        Objects.requireNonNull(webviewstartupresultboundaryinterface);
        List blocking = webviewstartupresultboundaryinterface.getBlockingStartUpLocations();

        ArrayList blockingLocations = new ArrayList();

        // Each location arrives as a Throwable and is wrapped in su6, keeping the original order.
        for (Object object : blocking) {
            blockingLocations.add(new su6(((Throwable)object)));
        }

        ArrayList asyncLocations = null;

        // When gu6.s.b() is false, async locations are passed as null rather than as an empty
        // list.
        if(gu6.s.b()) {
            List asyncs = webviewstartupresultboundaryinterface.getAsyncStartUpLocations();

            asyncLocations = new ArrayList();

            for (Object object : asyncs) {
                asyncLocations.add(new su6(((Throwable)object)));
            }
        }

        sa6 startupresult = new sa6(blockingLocations, asyncLocations, webviewstartupresultboundaryinterface);
        callback.onSuccess(startupresult);
    }
}
