package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The notification center's list of notification groups (NotificationGroup); selectedPosition is
 * the group that a swipe or tap chose, -1 for none.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList groups = new ArrayList();
    public int selectedPosition = -1;
    /** The recent notifications listed above the groups, the group shown open (-1 none) and the listener of a tap on a notification. */
    public final ArrayList notifications = new ArrayList();
    public int expandedGroup = -1;
    public NotificationClickListener clickListener;

    @Override
    public int getItemCount() {
        return groups.size();
    }
}
