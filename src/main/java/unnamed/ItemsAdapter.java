/*
 * Shows a list of objects as plain text rows, one per item; submitItems copies a new list in and
 * redraws all rows.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/** A list of items, one text row each; submitItems replaces them. */
public class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Object> items = new ArrayList<>();

    public void submitItems(List<?> list) {
        // Clearing first means a null list leaves the adapter empty.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Redraws every row, as no diff between old and new items is made.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
