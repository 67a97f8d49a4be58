/*
 * Lists RGB light presets with icon and title in a RecyclerView and marks the one whose name
 * matches selectedName. Each row's container is tagged with its position at bind time. A click
 * reads the tag, moves the mark and rebinds every row. It then hands the settings screen the item
 * at that position in the screen's own list.
 */
package com.tortadex.rgbLight;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.R;

import java.util.ArrayList;

public class RGBLightAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private ArrayList<RGBLightItem> items;
    private OnItemClickListener listener;
    /**
     * Compared with TextUtils.equals, so a null name matches only an item whose name is also null.
     */
    private String selectedName;

    class RGBItemViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private ImageView icon;
        private TextView name;
        private ImageView selected;

        public RGBItemViewHolder(View view) {
            super(view);
            selected = (ImageView) view.findViewById(R.id.rgb_light_selected);
            icon = (ImageView) view.findViewById(R.id.rgb_light_icon);
            container = view.findViewById(R.id.rgb_light_container);
            name = (TextView) view.findViewById(R.id.rgb_light_name);
            container.setOnClickListener(RGBLightAdapter.this);
        }
    }

    public interface OnItemClickListener {
    }

    public RGBLightAdapter(ArrayList<RGBLightItem> items, String selectedName) {
        this.items = items;
        this.selectedName = selectedName;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RGBItemViewHolder holder_ = (RGBItemViewHolder) holder;
        holder_.container.setTag(position);
        // getTitle gives a string resource id, so setText resolves it through the view's
        // resources.
        holder_.icon.setImageResource(items.get(position).getIconRes());
        holder_.name.setText(items.get(position).getTitle());
        holder_.selected.setVisibility(TextUtils.equals(selectedName, items.get(position).getName()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rgb_light_container) {
            int position = (Integer) view.getTag();
            // Selection is by name, so items sharing a name would all show the mark.
            selectedName = items.get(position).getName();
            notifyDataSetChanged();
            if (listener != null) {
                // The listener hands the tapped item straight to its settings screen
                RGBLightSettingActivity activity = ((RGBItemSelectListener) listener).activity;
                // Indexes the screen's rgbLightItems with the adapter position, so that list must
                // be in the same order as items.
                activity.applyRgbLightItem(activity.rgbLightItems.get(position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int position) {
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_rgb_light, null);
        return new RGBItemViewHolder(view);
    }
}
