package unnamed;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.WebViewFeatureInternal;

import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * Turns the WebView startup result into a ConvertedStartUpResult and passes it to callback.
 */
public final class StartUpCallbackAdapter implements WebViewStartUpCallbackBoundaryInterface {

    public final WebViewCompat.WebViewStartUpCallback callback;

    public StartUpCallbackAdapter(WebViewCompat.WebViewStartUpCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onSuccess(InvocationHandler invocationhandler) {
        WebViewStartUpResultBoundaryInterface webviewstartupresultboundaryinterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewStartUpResultBoundaryInterface.class, invocationhandler);
        // Fails with NullPointerException before the callback is reached.
        Objects.requireNonNull(webviewstartupresultboundaryinterface);
        List blocking = webviewstartupresultboundaryinterface.getBlockingStartUpLocations();

        ArrayList blockingLocations = new ArrayList();

        // Each location arrives as a Throwable and is wrapped in StackTraceLocation, keeping the original order.
        for (Object object : blocking) {
            blockingLocations.add(new StackTraceLocation(((Throwable)object)));
        }

        ArrayList asyncLocations = null;

        // Without the async locations feature, async locations are passed as null rather than as an empty
        // list.
        if(WebViewFeatureInternal.ASYNC_WEBVIEW_STARTUP_ASYNC_STARTUP_LOCATIONS.isSupportedByWebView()) {
            List asyncs = webviewstartupresultboundaryinterface.getAsyncStartUpLocations();

            asyncLocations = new ArrayList();

            for (Object object : asyncs) {
                asyncLocations.add(new StackTraceLocation(((Throwable)object)));
            }
        }

        ConvertedStartUpResult startupresult = new ConvertedStartUpResult(blockingLocations, asyncLocations, webviewstartupresultboundaryinterface);
        callback.onSuccess(startupresult);
    }
}
