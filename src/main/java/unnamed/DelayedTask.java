package unnamed;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * A task posted for later, by kind, on its target and argument. Kind 7 launches one firework of FireworkWallpaper: a rocket
 * (one of its bundle textures) rises from the bottom to the burst position at maxSpeed pixels a
 * second, and the burst is queued to start when it arrives.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final boolean flag;

    public DelayedTask(int kind, Object target, Object arg, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                launchFirework((FireworkWallpaper) target, (int[]) arg);
                break;
        }
    }

    private static void launchFirework(FireworkWallpaper wallpaper, int[] position) {
        float flight = position[1] / wallpaper.maxSpeed;
        synchronized (wallpaper) {
            if (wallpaper.stage != null && wallpaper.bundleTextures != null && !wallpaper.bundleTextures.isEmpty()) {
                Texture texture = (Texture) wallpaper.bundleTextures.get((int) (Math.random() * wallpaper.bundleTextures.size()));
                Image rocket = new Image(texture);
                rocket.setPosition(position[0], 0);
                rocket.addAction(Actions.sequence(Actions.moveTo(position[0], position[1], flight), Actions.removeActor()));
                wallpaper.stage.addActor(rocket);
            }
            wallpaper.pendingExplosions.add(new ExplosionRequest(position, flight));
        }
    }
}
