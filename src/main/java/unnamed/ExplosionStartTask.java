package unnamed;

/** Starts a burst when its rocket arrives: from then on render() draws it. */
public final class ExplosionStartTask implements Runnable {
    public final FireworkWallpaper wallpaper;
    public final ActiveExplosion explosion;
    public final boolean debug;

    public ExplosionStartTask(FireworkWallpaper wallpaper, ActiveExplosion explosion, boolean debug) {
        this.wallpaper = wallpaper;
        this.explosion = explosion;
        this.debug = debug;
    }

    @Override
    public void run() {
        synchronized (wallpaper) {
            explosion.effect.start();
            wallpaper.activeExplosions.add(explosion);
        }
    }
}
