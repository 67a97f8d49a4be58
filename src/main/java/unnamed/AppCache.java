package unnamed;

import java.util.HashSet;

/** Packages whose wallpaper check was made. */
public final class AppCache {
    public static final HashSet<String> cache = new HashSet<>();
}
