package unnamed;

/** The page that a theme's download button downloads for (ThemeDownloadActivity). */
public interface ThemeDownloadCallback {
}
