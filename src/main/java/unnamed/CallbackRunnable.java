/*
 * Runs one of two callbacks, chosen by kind, when the runnable is run.
 */
package unnamed;

import android.graphics.Point;

/** Calls a callback later: kind 21 hands a size on, kind 26 reports success. */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public CallbackRunnable(int kind, Object target) {
        // The value stays null, which suits the success case, which needs none.
        this(kind, target, null);
    }

    public CallbackRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 21:
                ((SizeCallback) target).onSize((Point) value);
                return;
            // Any kind other than 21 lands here, so target must be a CompletionCallback or the
            // cast throws.
            default:
                ((CompletionCallback) target).onSuccess();
                return;
        }
    }
}
