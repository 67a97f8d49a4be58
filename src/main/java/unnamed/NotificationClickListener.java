package unnamed;

import android.service.notification.StatusBarNotification;

import androidx.recyclerview.widget.RecyclerView;

/** The notification center's handling of a tap on a notification: host is the list that shows them. */
public abstract class NotificationClickListener {
    /** The list of the notification center. */
    public static final class Host {
        public RecyclerView recyclerView;
    }

    public final Host host = new Host();
    /** The notification center that shows the list. */
    public com.belnofen.s20.notificationtoolbar.NotificationCenterView centerView;

    public abstract void onNotificationClick(StatusBarNotification notification);
}
