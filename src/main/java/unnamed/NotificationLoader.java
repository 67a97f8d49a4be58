package unnamed;

import android.view.View;

/** Loads the notification list of a notification center view (DispatchRunnable kind 4). */
public final class NotificationLoader {
    public final View view;

    public NotificationLoader(View view) {
        this.view = view;
    }
}
