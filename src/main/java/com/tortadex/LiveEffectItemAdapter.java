/*
 * Shows each item's icon and title resources in a row and marks the row whose name equals
 * selectedName. A tap stores that item's name as the new selection, redraws every row so the mark
 * moves, then hands the item to the listener if one is set.
 */
package com.tortadex;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A row of effect presets (icon, title, a mark on the picked one); a tap marks the preset by its
 * name and hands it to the listener.
 */
public class LiveEffectItemAdapter extends RecyclerView.Adapter<LiveEffectItemAdapter.ItemHolder> {

    public interface OnItemSelectedListener {
        void onItemSelected(LiveEffectItem item);
    }

    /**
     * The caller's list itself is held, not a copy, so rows follow its changes once a notify call
     * is made.
     */
    private final ArrayList<? extends LiveEffectItem> items;
    /**
     * Compared to each item's name with TextUtils.equals, so null marks only an item whose name is
     * null, and every item sharing the name is marked.
     */
    private String selectedName;
    private OnItemSelectedListener listener;

    public LiveEffectItemAdapter(ArrayList<? extends LiveEffectItem> items, String selectedName) {
        this.items = items;
        this.selectedName = selectedName;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rgb_light, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        LiveEffectItem item = items.get(position);
        holder.icon.setImageResource(item.getIconRes());
        holder.name.setText(item.getTitleRes());
        holder.selected.setVisibility(TextUtils.equals(selectedName, item.getName()) ? View.VISIBLE : View.GONE);
        // A new listener is set at each bind and captures this position's item, so a recycled
        // holder acts for the item it now shows.
        holder.itemView.setOnClickListener(v -> {
            selectedName = item.getName();
            // The previously marked row is not tracked, so every row is redrawn for it to lose its
            // mark.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemSelected(item);
            }
        });
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final ImageView selected;

        ItemHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.rgb_light_icon);
            name = view.findViewById(R.id.rgb_light_name);
            selected = view.findViewById(R.id.rgb_light_selected);
        }
    }
}
