package unnamed;

import android.content.Context;

import java.util.Optional;

/**
 * The wallpaper's apply on the theme & wallpaper screen: its tracker, and the screen orientation
 * that the set-wallpaper dialog locks and gives back.
 */
public final class ColorOptionStore {
    public final AnalyticsTracker tracker;
    public final KeyboardViewHolder viewHolder;
    public Object savedOrientation = Optional.empty();

    public ColorOptionStore(AnalyticsTracker tracker, KeyboardViewHolder viewHolder) {
        this.tracker = tracker;
        this.viewHolder = viewHolder;
    }

    /** Sets up the colour settings store of the screen's sections (ColorSettingsStore, the other thing of this name). */
    public static void init(Context context) {
        ColorSettingsStore.getInstance(context);
    }
}
