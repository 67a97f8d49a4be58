/*
 * Drives a notification center view under Robolectric. Three notifications are posted to a
 * connected listener service, a NotificationLoader run through DispatchRunnable fills the center's
 * RecyclerView, and the test taps rows to check that groups expand and collapse and that a
 * notification's intent launches. The helpers build StatusBarNotifications, read a row's visible
 * text, and advance the main looper. The service must be connected before notifications are added,
 * and settle must follow every load or click so that posted list updates have run before the
 * assertions read the adapter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.notificationbadge.ShowBadgeListenerService;
import com.belnofen.s20.notificationtoolbar.NotificationCenterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class NotificationCenterTest {
    /**
     * Builds a notification on channel "c" whose body text is the title plus " text". The
     * StatusBarNotification uses pkg as both package and op package, the current user handle, and
     * time as its post time, so callers control how old each entry looks.
     */
    static StatusBarNotification post(Context context, String pkg, int id, String title, long time, PendingIntent intent) {
        Notification notification = new Notification.Builder(context, "c").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title).setContentText(title + " text").setContentIntent(intent).build();
        return new StatusBarNotification(pkg, pkg, id, null, 0, 0, notification, Process.myUserHandle(), null, time);
    }

    /**
     * Header rows are bare TextViews and give their own text; notification rows give
     * "title/badge", so an empty badge reads like "Mail/". The position must have a bound view
     * holder, or findViewHolderForAdapterPosition returns null and this throws.
     */
    static String title(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return row instanceof TextView ? ((TextView) row).getText().toString()
                : ((TextView) row.findViewById(R.id.notification_title)).getText() + "/" + ((TextView) row.findViewById(R.id.notification_badge)).getText();
    }

    /**
     * Runs every main-looper task due within the next second, delayed posts included, so the
     * loader's and click handlers' posted work is done before assertions.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The loaded notifications show as rows; a group's row opens the group, "Earlier" closes it, a notification's row opens it (ClickDispatcher2 kinds 21-23). */
    @Test
    public void rowsShowAndTheirTapsOpenGroupsAndNotifications() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NotificationCenterView center = new NotificationCenterView(activity);
        activity.setContentView(center);
        ShowBadgeListenerService service = Robolectric.setupService(ShowBadgeListenerService.class);
        service.onListenerConnected();
        long now = System.currentTimeMillis();
        PendingIntent open = PendingIntent.getActivity(activity, 0, new Intent("com.example.mail.OPEN"), PendingIntent.FLAG_IMMUTABLE);
        shadowOf(service).addActiveNotification(post(activity, "com.example.mail", 1, "Mail", now, open));
        // Chat A is one hour old (3,600,000 ms) and Chat B half an hour old. The test expects both
        // chat entries from the same package to share one row with badge 2 under "Earlier", while
        // Mail, posted now, sits under the "Notifications" header.
        shadowOf(service).addActiveNotification(post(activity, "com.example.chat", 2, "Chat A", now - 3_600_000, null));
        shadowOf(service).addActiveNotification(post(activity, "com.example.chat", 3, "Chat B", now - 1_800_000, null));

        new DispatchRunnable(4, new NotificationLoader(center)).run();
        settle();
        RecyclerView list = center.recyclerView;
        // Four rows are expected: the header, Mail, "Earlier", and the chat group.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Notifications", title(list, 0));
        assertEquals("Mail/", title(list, 1));
        assertEquals("Earlier", title(list, 2));
        assertEquals("Chat A/2", title(list, 3));

        // Tapping the group row at position 3 is expected to add two rows, 6 in all, with Chat B
        // last at position 5.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        settle();
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Chat B/", title(list, 5));
        // Tapping "Earlier" at position 2 is expected to collapse the group back to 4 rows.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle();
        assertEquals(4, list.getAdapter().getItemCount());

        // Tapping Mail's row should send its content intent, seen as the next started activity's
        // action, and should hide the center.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        assertEquals("com.example.mail.OPEN", shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        assertEquals(View.GONE, center.getVisibility());
    }
}
