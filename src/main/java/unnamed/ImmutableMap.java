package unnamed;

/** Work run after a choice of a theme screen dialog; kind 18: the theme & wallpaper screen applies its choices. */
public final class ImmutableMap implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ImmutableMap(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 18) {
            ((ThemeWallpaperFragment) target).applyCustomizations();
        }
    }
}
