package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;

/** The theme & wallpaper screen's shared services, made on first use. */
public final class Injector {
    /** The address of the themed icon list (the icon editor's decorations server). */
    public static String mLocalDatabase = "https://res.iconthemes.example/decorations";
    private static Injector sInstance;

    public Object analyticsTracker;
    public Object statusChecker;
    public Object spanOwner;

    public static synchronized Injector getInstance() {
        if (sInstance == null) {
            sInstance = new Injector();
        }
        return sInstance;
    }

    public KeyboardViewHolder getKeyboardViewHolder(Activity activity) {
        return new KeyboardViewHolder(activity.getWindow().getDecorView(), null, null);
    }

    public WallpaperManager getWallpaperManagerCompat(Context context) {
        return WallpaperManager.getInstance(context);
    }
}
