package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Hears a list item dragged to another place or swiped away. */
public interface ItemMoveListener {
    boolean onItemMove(RecyclerView.ViewHolder from, RecyclerView.ViewHolder to);

    void onItemDismiss(RecyclerView.ViewHolder holder);
}
