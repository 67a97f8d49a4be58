package unnamed;

import java.util.List;

/** Work for an executor with a callback, chosen by kind: 28 = the icon pack manager loads its options and hands them to the listener on the main thread. */
public final class IndexedCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object callback;

    public IndexedCallbackRunnable(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (kind == 28) {
            IconPackManager manager = (IconPackManager) target;
            List options = manager.loadOptions();
            manager.handler.post(() -> ((OptionsListener) callback).onOptionsLoaded(options));
        }
    }
}
