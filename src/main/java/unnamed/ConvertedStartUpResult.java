/*
 * Adapts the WebView support library's boundary start-up result to androidx's
 * WebViewStartUpResult. The two location lists are kept as they were already converted. The timing
 * getters read through to the boundary object on every call.
 */
package unnamed;

import androidx.webkit.StartUpLocation;
import androidx.webkit.WebViewStartUpResult;

import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

import java.util.List;

/**
 * The WebView start-up result that StartUpCallbackAdapter hands on: the locations it converted,
 * and the times as the WebView reports them.
 */
public final class ConvertedStartUpResult implements WebViewStartUpResult {
    /**
     * These are the locations that blocked the UI thread during start-up; the getter returns this
     * same list reference.
     */
    public final List<StartUpLocation> blockingLocations;
    public final List<StartUpLocation> asyncLocations;
    public final WebViewStartUpResultBoundaryInterface result;

    public ConvertedStartUpResult(List<StartUpLocation> blockingLocations, List<StartUpLocation> asyncLocations, WebViewStartUpResultBoundaryInterface result) {
        this.blockingLocations = blockingLocations;
        this.asyncLocations = asyncLocations;
        this.result = result;
    }

    @Override
    public Long getTotalTimeInUiThreadMillis() {
        // The value is read from the boundary result on each call rather than cached, so it is
        // whatever that object reports now.
        return result.getTotalTimeInUiThreadMillis();
    }

    @Override
    public Long getMaxTimePerTaskInUiThreadMillis() {
        return result.getMaxTimePerTaskInUiThreadMillis();
    }

    @Override
    public List<StartUpLocation> getUiThreadBlockingStartUpLocations() {
        return blockingLocations;
    }

    @Override
    public List<StartUpLocation> getNonUiThreadBlockingStartUpLocations() {
        return asyncLocations;
    }
}
