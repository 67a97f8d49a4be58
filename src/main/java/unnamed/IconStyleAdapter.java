/*
 * Feeds a RecyclerView list of icon style choices, drawing each item's icon and showing a badge
 * only on the item whose id equals selectedId. Binding stores the adapter position as the
 * container's tag, and onClick reads that tag back to find the tapped item. The click then records
 * the item's id as the new selection, notifies the optional listener and rebinds the whole list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class IconStyleAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final ArrayList items;
    public OnStyleSelectedListener listener;
    /**
     * Holds an item id, not a position; it starts from the constructor value and changes only on a
     * container click.
     */
    public int selectedId;

    public IconStyleAdapter(int selectedId, ArrayList items) {
        this.selectedId = selectedId;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PreviewViewHolder previewViewHolder = (PreviewViewHolder) holder;
        previewViewHolder.container.setTag(Integer.valueOf(position));
        ImageView imageView = previewViewHolder.icon;
        ArrayList itemList = this.items;
        imageView.setImageResource(((IconStyleItem) itemList.get(position)).iconRes);
        // Only the item whose id matches selectedId shows its badge.
        if (this.selectedId == ((IconStyleItem) itemList.get(position)).id) {
            previewViewHolder.badge.setVisibility(View.VISIBLE);
        } else {
            previewViewHolder.badge.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Clicks from any other view id are ignored.
        if (id == 2131362775) {
            // The tag holds the position written in onBindViewHolder.
            int intValue = ((Integer) view.getTag()).intValue();
            ArrayList itemList = this.items;
            this.selectedId = ((IconStyleItem) itemList.get(intValue)).id;
            OnStyleSelectedListener callback = this.listener;
            if (callback != null) {
                callback.onStyleSelected(((IconStyleItem) itemList.get(intValue)).id);
            }
            // A full refresh is used because both the old and the new selected rows must redraw
            // their badges.
            notifyDataSetChanged();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = RandomUtil.inflate(parent, 2131559124, null, false);
        PreviewViewHolder previewViewHolder = new PreviewViewHolder(itemView);
        previewViewHolder.container = itemView.findViewById(2131362775);
        previewViewHolder.icon = (ImageView) itemView.findViewById(2131363119);
        previewViewHolder.badge = (ImageView) itemView.findViewById(2131363128);
        // The adapter itself is the click listener, and it is set only on the container view.
        previewViewHolder.container.setOnClickListener(this);
        return previewViewHolder;
    }
}
