package com.belnofen.s20.launcher.notificationbadge;

import android.service.notification.NotificationListenerService;

/**
 * The notification listener (enabled by the user in the system's notification access); while
 * it is connected, myService gives the launcher the active notifications.
 */
public class ShowBadgeListenerService extends NotificationListenerService {
    public static ShowBadgeListenerService myService;

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        myService = this;
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        if (myService == this) {
            myService = null;
        }
    }
}
