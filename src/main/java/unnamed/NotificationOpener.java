/*
 * Sends the tapped notification's content intent if it has one, then dismisses the notification
 * center either way.
 */
package unnamed;

import android.app.PendingIntent;
import android.service.notification.StatusBarNotification;

import com.belnofen.s20.notificationtoolbar.NotificationCenterView;

/** Opens a tapped notification of the notification center (its content intent) and closes the center. */
public final class NotificationOpener extends NotificationClickListener {
    public NotificationOpener(NotificationCenterView centerView) {
        this.centerView = centerView;
    }

    @Override
    public void onNotificationClick(StatusBarNotification notification) {
        PendingIntent intent = notification.getNotification().contentIntent;
        if (intent != null) {
            try {
                // A pending intent that its sender has cancelled is ignored, so the center still
                // closes.
                intent.send();
            } catch (PendingIntent.CanceledException ignored) {
            }
        }
        centerView.dismiss(true);
    }
}
