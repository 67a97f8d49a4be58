package unnamed;

import com.belnofen.s20.launcher.Launcher;

/** Launcher work that start-up hands to the main thread. */
public final class LauncherTask implements Runnable {
    private final Launcher launcher;
    private final int kind;

    public LauncherTask(Launcher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // The search page's recent apps are ready before it is first opened.
                launcher.setRecentAppsToSearchPage();
                break;
            default:
                break;
        }
    }
}
