package unnamed;

import com.belnofen.s20.notificationtoolbar.NotificationCenterView;

import java.util.ArrayList;

/** Hands the loaded notifications to the notification center view on its own thread. */
public final class NotificationListCallback implements Runnable {
    public final NotificationLoader loader;
    public final ArrayList recent;
    public final ArrayList groups;

    public NotificationListCallback(NotificationLoader loader, ArrayList recent, ArrayList groups) {
        this.loader = loader;
        this.recent = recent;
        this.groups = groups;
    }

    @Override
    public final void run() {
        ((NotificationCenterView) loader.view).setNotifications(recent, groups);
    }
}
