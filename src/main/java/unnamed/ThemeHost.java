package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Holds a theme set before its target is there; ThemeWallpaperCoroutine kind 0 hands it on. */
public abstract class ThemeHost {
    public PendingTheme pendingTheme;
    public ThemeTarget target;

    public abstract CoroutineScope getScope();
}
