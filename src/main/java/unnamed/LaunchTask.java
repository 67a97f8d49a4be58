package unnamed;

/** Fires a batch of FireworkWallpaper every period until pause() removes it. */
public final class LaunchTask implements Runnable {
    public final FireworkWallpaper wallpaper;
    public final long period;

    public LaunchTask(FireworkWallpaper wallpaper, long period) {
        this.wallpaper = wallpaper;
        this.period = period;
    }

    @Override
    public void run() {
        wallpaper.launchFireworks();
        wallpaper.handler.postDelayed(this, period);
    }
}
