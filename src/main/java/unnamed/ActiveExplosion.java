package unnamed;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;

import java.util.ArrayList;

/** One burst of FireworkWallpaper: its pooled effect, its state (0 drawn, 1 done, 2 removed) and its own textures. */
public final class ActiveExplosion {
    public ParticleEffect effect;
    public int state;
    public ArrayList textures;
}
