package unnamed;

/** A device power state, as ThemeWallpaperCoroutine kind 6 tests it. */
public enum PowerState {
    ShutDown
}
