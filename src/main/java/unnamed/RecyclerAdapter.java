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

    @Override
    public int getItemCount() {
        return groups.size();
    }
}
