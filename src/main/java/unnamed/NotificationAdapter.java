/*
 * Builds the notification center's rows from the recent notifications, the older groups and
 * expandedGroup, which is the index of the one open group or -1 for none. Position 0 is the title,
 * positions 1 to n are the n recent notifications, and n+1 is the Earlier row. Later rows are
 * counted from zero as row = position - n - 2, and the open group's notifications follow its own
 * row and push later groups down. getItemCount, getItemViewType and onBindViewHolder all use this
 * arithmetic, so a change to the layout must be made in all three.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.R;

import java.util.Date;

/**
 * The notification center's list: a title row, the recent notifications, an "Earlier" row whose
 * tap closes the open group (ClickDispatcher2 kind 23), then a row per group of older
 * notifications, with the open group's notifications under its row. A tap on a group's row opens
 * the group (kind 21), on a notification opens it (kind 22).
 */
public final class NotificationAdapter extends RecyclerAdapter {
    private static final int TYPE_TITLE = 0, TYPE_NOTIFICATION = 1, TYPE_EARLIER = 2, TYPE_GROUP = 3;

    public NotificationAdapter(NotificationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private NotificationGroup openGroup() {
        // An index at or beyond the group count is treated as no open group, so a stale
        // expandedGroup after the groups shrink shows every group closed.
        return expandedGroup != -1 && expandedGroup < groups.size() ? (NotificationGroup) groups.get(expandedGroup) : null;
    }

    private int openCount() {
        NotificationGroup group = openGroup();
        return group == null ? 0 : group.notifications.size();
    }

    @Override
    public int getItemCount() {
        // The 2 is the title and Earlier rows; e.g. 3 recent, 4 groups and open group 1 holding 2
        // notifications give 3 + 2 + 4 + 2 = 11 rows.
        return notifications.size() + 2 + groups.size() + openCount();
    }

    @Override
    public int getItemViewType(int position) {
        int row = position - notifications.size() - 2;
        // Position 0 is tested before row because with no recent notifications row is -2 there and
        // would otherwise read as a notification.
        if (position == 0) {
            return TYPE_TITLE;
        } else if (row < -1) {
            return TYPE_NOTIFICATION;
        } else if (row == -1) {
            return TYPE_EARLIER;
        }
        // In the example, positions 7 and 8 give rows 2 and 3, just after open group 1, so they
        // are its notifications; position 9 gives row 4, a group.
        return openGroup() != null && row > expandedGroup && row <= expandedGroup + openCount() ? TYPE_NOTIFICATION : TYPE_GROUP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE || viewType == TYPE_EARLIER) {
            TextView label = new TextView(parent.getContext());
            label.setPadding(24, 16, 24, 16);
            if (viewType == TYPE_EARLIER) {
                label.setOnClickListener(new ClickDispatcher2(23, new GroupHolderSource(this)));
            }
            return new RecyclerView.ViewHolder(label) {
            };
        }
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_row, parent, false);
        if (viewType == TYPE_NOTIFICATION) {
            return new NotificationViewHolder(this, row);
        }
        GroupViewHolder holder = new GroupViewHolder(row, this);
        row.setOnClickListener(new ClickDispatcher2(21, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int row = position - notifications.size() - 2;
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                ((TextView) holder.itemView).setText(R.string.notification_center_title);
                break;
            case TYPE_EARLIER:
                ((TextView) holder.itemView).setText(R.string.notification_center_earlier);
                break;
            case TYPE_NOTIFICATION:
                // Recent notifications sit at position - 1; an open group's notifications sit at
                // row - expandedGroup - 1, so rows 2 and 3 in the example give its entries 0 and
                // 1.
                bind(holder.itemView, (StatusBarNotification) (row < 0 ? notifications.get(position - 1)
                        : openGroup().notifications.get(row - expandedGroup - 1)), 1);
                break;
            default:
                // Rows past the open group subtract its notification count, so row 4 in the
                // example maps back to group 2.
                NotificationGroup group = (NotificationGroup) groups.get(openGroup() != null && row > expandedGroup ? row - openCount() : row);
                // A group row shows its first notification, with the group's size as the badge.
                bind(holder.itemView, group.notifications.get(0), group.notifications.size());
                break;
        }
    }

    /** Shows the notification's app icon, title, text and time; a group's row also its count. */
    private static void bind(View row, StatusBarNotification sbn, int count) {
        Context context = row.getContext();
        Bundle extras = sbn.getNotification().extras;
        ImageView icon = row.findViewById(R.id.notification_icon);
        try {
            // Any failure to load the app icon, such as an uninstalled package, leaves the icon
            // empty instead of failing the bind.
            icon.setImageDrawable(context.getPackageManager().getApplicationIcon(sbn.getPackageName()));
        } catch (Exception e) {
            icon.setImageDrawable(null);
        }
        ((TextView) row.findViewById(R.id.notification_title)).setText(extras.getCharSequence(Notification.EXTRA_TITLE));
        ((TextView) row.findViewById(R.id.notification_subtitle)).setText(extras.getCharSequence(Notification.EXTRA_TEXT));
        ((TextView) row.findViewById(R.id.notification_time)).setText(DateFormat.getTimeFormat(context).format(new Date(sbn.getPostTime())));
        ((TextView) row.findViewById(R.id.notification_badge)).setText(count > 1 ? String.valueOf(count) : "");
    }
}
