package unnamed;

/** Kind 3 turns the colour settings on or off; the other form hands an apply's result to its callback. */
public final class ColorApplyRunnable implements Runnable {
    public final int kind;
    public final ColorSettingsStore store;
    public final boolean value;
    public final CompletionCallback callback;

    public ColorApplyRunnable(ColorSettingsStore store, boolean value, int kind) {
        this.kind = kind;
        this.store = store;
        this.value = value;
        this.callback = null;
    }

    public ColorApplyRunnable(boolean value, CompletionCallback callback) {
        this.kind = 0;
        this.store = null;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            store.setColorEnabled(value);
        } else if (value) {
            callback.onSuccess();
        } else {
            callback.onError(null);
        }
    }
}
