package unnamed;

/** The outcome of extracting the wallpaper's colour (ThemeWallpaperCoroutine's default kind). */
public abstract class ExtractionResult {
}
