package unnamed;

import com.belnofen.s20.launcher.LauncherAppState;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Work run on the launcher's loader thread for a caller that waits on the latch; loaded tells
 * it whether the work was done.
 */
public final class WorkerLatchRunnable implements Runnable {
    private final LauncherAppState app;
    private final AtomicBoolean loaded;
    private final CountDownLatch done;
    private final int kind;

    public WorkerLatchRunnable(LauncherAppState app, AtomicBoolean loaded, CountDownLatch done, int kind) {
        this.app = app;
        this.loaded = loaded;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                case 19:
                    // The icon cache takes the newly applied theme.
                    app.getIconCache().reloadThemeFromPreferences();
                    app.getIconCache().flush();
                    loaded.set(true);
                    break;
                default:
                    break;
            }
        } finally {
            done.countDown();
        }
    }
}
