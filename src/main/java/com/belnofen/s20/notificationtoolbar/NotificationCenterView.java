package com.belnofen.s20.notificationtoolbar;

import android.app.Notification;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * The notification center panel: the recent notifications and the older ones grouped by package.
 */
public class NotificationCenterView extends FrameLayout {
    public final ArrayList recentNotifications = new ArrayList();
    public final ArrayList notificationGroups = new ArrayList();
    /** The bar below the list: 40 dp while the list scrolls on, 60 dp at its end (ScrollListenerAdapter kind 2). */
    public android.view.View bottomBar;
    /** The window manager of the window that the panel is shown in over other apps. */
    public android.view.WindowManager windowManager;

    public NotificationCenterView(Context context) {
        this(context, null);
    }

    /** The blurred picture behind the rows, and the list that shows the notifications (NotificationAdapter). */
    public final unnamed.BitmapCache bitmapCache = new unnamed.BitmapCache();
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final unnamed.NotificationAdapter adapter;

    public NotificationCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new androidx.recyclerview.widget.RecyclerView(context);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        unnamed.NotificationClickListener listener = new unnamed.NotificationOpener(this);
        listener.host.recyclerView = recyclerView;
        adapter = new unnamed.NotificationAdapter(listener);
        recyclerView.setAdapter(adapter);
        addView(recyclerView);
    }

    /** 0 for a notification that the center lists; 1 for an ongoing one, which it leaves out. */
    public static int getNotificationState(Context context, StatusBarNotification sbn) {
        return sbn.isOngoing() || (sbn.getNotification().flags & Notification.FLAG_FOREGROUND_SERVICE) != 0 ? 1 : 0;
    }

    /** Closes the panel; animate slides it away rather than hiding it at once. */
    public void dismiss(boolean animate) {
        if (animate) {
            animate().alpha(0f).withEndAction(() -> setVisibility(GONE)).start();
        } else {
            setVisibility(GONE);
        }
    }

    public void setNotifications(ArrayList recent, ArrayList groups) {
        recentNotifications.clear();
        recentNotifications.addAll(recent);
        notificationGroups.clear();
        notificationGroups.addAll(groups);
        adapter.notifications.clear();
        adapter.notifications.addAll(recent);
        adapter.groups.clear();
        adapter.groups.addAll(groups);
        adapter.expandedGroup = -1;
        adapter.notifyDataSetChanged();
    }
}
