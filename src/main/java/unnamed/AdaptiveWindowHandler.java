/*
 * A holder of one listener with a static entry point that reads the handler's listener and calls
 * it at once on the caller's thread; handler and listener must both be non-null.
 */
package unnamed;

import com.midelor.adaptive.api.AdaptiveWindowListener;
import com.midelor.adaptive.api.AdaptiveWindowState;

/** Hands each window state to its listener (TaskRunnable2 kind 28). */
public final class AdaptiveWindowHandler {
    public final AdaptiveWindowListener listener;

    public AdaptiveWindowHandler(AdaptiveWindowListener listener) {
        this.listener = listener;
    }

    public static void onWindowStateChanged(AdaptiveWindowHandler handler, AdaptiveWindowState state) {
        handler.listener.onWindowStateChanged(state);
    }
}
