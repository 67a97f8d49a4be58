package unnamed;

/** The wallpaper cache files. */
public final class CacheFiles {
    public static final String TAG = "CacheFiles";
}
