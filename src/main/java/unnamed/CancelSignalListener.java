/*
 * Completes the given deferred with null when the Android CancellationSignal is cancelled.
 */
package unnamed;

import android.os.CancellationSignal;

import kotlinx.coroutines.CompletableDeferred;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public final CompletableDeferred completer;

    public CancelSignalListener(CompletableDeferred completer) {
        this.completer = completer;
    }

    @Override
    public final void onCancel() {
        // Completing with null carries no value; only the completion itself signals cancellation.
        this.completer.complete(null);
    }
}
