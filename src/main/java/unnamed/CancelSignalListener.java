package unnamed;

import android.os.CancellationSignal;

/**
 * On cancellation, completes the completer with a null value.
 */
public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public final CancelCompleter completer;

    public CancelSignalListener(CancelCompleter completer) {
        this.completer = completer;
    }

    @Override
    public final void onCancel() {
        this.completer.complete(null);
    }
}
