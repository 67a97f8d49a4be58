package unnamed;

/** How FireworkWallpaper's scene is shown: with backgroundOnly, the background without fireworks. */
public final class SceneState {
    public boolean backgroundOnly;
}
