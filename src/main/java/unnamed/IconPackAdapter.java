/*
 * Shows each DocumentNode as a padded TextView with its name. A tap passes the bound node to
 * listener.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The rows of the icon pack picker: one name per pack; a tap hands the pack to the listener. */
public final class IconPackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Function1 listener;
    private final ArrayList<DocumentNode> items = new ArrayList<>();

    public IconPackAdapter(Function1 listener) {
        this.listener = listener;
    }

    /**
     * Items are copied into the adapter's own list, so later changes to the caller's list appear
     * only after the next setItems; notifyDataSetChanged rebinds every row.
     */
    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 16 dp in pixels; for example, density 2.75 gives 44 px.
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DocumentNode node = items.get(position);
        ((TextView) holder.itemView).setText(node.getName());
        // A recycled row gets a new listener on each bind, so a tap reports the node now at that
        // position.
        holder.itemView.setOnClickListener(v -> listener.invoke(node));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
