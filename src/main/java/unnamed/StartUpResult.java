/*
 * Implements WebViewStartUpResult with every getter returning null, so callers get no timings or
 * blocking locations whatever kind was given.
 */
package unnamed;

import androidx.webkit.StartUpLocation;
import androidx.webkit.WebViewStartUpResult;

import java.util.List;

/** A WebView start-up result that knows nothing of the start-up (no times, no locations). */
public final class StartUpResult implements WebViewStartUpResult {
    public final int kind;

    public StartUpResult(int kind) {
        this.kind = kind;
    }

    @Override
    public Long getTotalTimeInUiThreadMillis() {
        // Callers must check these boxed results for null before unboxing, or a
        // NullPointerException follows.
        return null;
    }

    @Override
    public Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }

    @Override
    public List<StartUpLocation> getUiThreadBlockingStartUpLocations() {
        return null;
    }

    @Override
    public List<StartUpLocation> getNonUiThreadBlockingStartUpLocations() {
        return null;
    }
}
