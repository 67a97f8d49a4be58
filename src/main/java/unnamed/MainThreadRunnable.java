package unnamed;

import com.belnofen.s20.launcher.LauncherAppState;

/** Work posted to the main thread. */
public final class MainThreadRunnable implements Runnable {
    private final int kind;
    private final Object target;

    public MainThreadRunnable(int kind, Object app) {
        this.kind = kind;
        this.target = app;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                // The desktop and the app list are loaded again with the new icons.
                ((LauncherAppState) target).getModel().startLoader();
                break;
            default:
                break;
        }
    }
}
