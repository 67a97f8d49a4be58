package unnamed;

import android.app.Activity;

import java.util.Optional;

/** The set-wallpaper dialog's choice: gives the screen its orientation back and runs the apply. */
public final class PhotoFrameData {
    public final ColorOptionStore store;
    public final Runnable onSet;
    public final Activity activity;

    public PhotoFrameData(ColorOptionStore store, Runnable onSet, Activity activity) {
        this.store = store;
        this.onSet = onSet;
        this.activity = activity;
    }

    /** destination: 1 home, 2 lock, 3 both (WallpaperManager's FLAG_SYSTEM / FLAG_LOCK). */
    public void onSet(int destination) {
        Optional orientation = (Optional) store.savedOrientation;
        if (orientation.isPresent()) {
            activity.setRequestedOrientation((Integer) orientation.get());
            store.savedOrientation = Optional.empty();
        }
        onSet.run();
    }
}
