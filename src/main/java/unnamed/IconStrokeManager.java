package unnamed;

import android.content.Context;

/** The icon stroke of the theme & wallpaper screen; its choice is written through the repository. */
public final class IconStrokeManager {
    private static IconStrokeManager sInstance;
    public final IconStrokeRepository repository;
    public boolean preview = true;

    private IconStrokeManager(Context context) {
        this.repository = new IconStrokeRepository(context);
    }

    public static synchronized IconStrokeManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new IconStrokeManager(context.getApplicationContext());
        }
        return sInstance;
    }
}
