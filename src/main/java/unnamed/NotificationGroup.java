package unnamed;

import android.service.notification.StatusBarNotification;

import java.util.ArrayList;

/** The older notifications of one package, with the newest post time among them. */
public final class NotificationGroup {
    public ArrayList<StatusBarNotification> notifications;
    public String packageName;
    public long latestTime;
}
