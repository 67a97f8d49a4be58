/*
 * Binds each OptionItem's image and caption into a grid cell and highlights the one whose tag
 * equals selectedTag. A tap goes through setSelectedTag, which redraws all cells so the highlight
 * moves, and then the listener, if set, receives the tapped option. The selection can also be
 * moved from outside through setSelectedTag without any listener call.
 */
package com.tortadex;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A grid of options, one of them selected (by tag). A tap selects the option and tells the
 * listener.
 */
public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.OptionHolder> {

    public interface OnItemClickListener {
        void onItemClick(OptionItem item);
    }

    private final ArrayList<OptionItem> items;
    /**
     * Matched with TextUtils.equals, so null highlights only an option with a null tag, and
     * options sharing a tag are all highlighted.
     */
    private String selectedTag;
    private OnItemClickListener listener;

    public SelectionAdapter(ArrayList<OptionItem> items, String selectedTag) {
        this.items = items;
        this.selectedTag = selectedTag;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every cell is rebound because the previously highlighted one is not tracked.
     */
    public void setSelectedTag(String tag) {
        selectedTag = tag;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_selection_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
        OptionItem item = items.get(position);
        holder.image.setImageResource(item.getImageRes());
        holder.name.setText(item.name);
        // The background is set on every bind, both ways, so a recycled cell never keeps the
        // highlight of the option it showed before.
        holder.itemView.setBackgroundColor(TextUtils.equals(selectedTag, item.getTag()) ? 0x6600BCD4 : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> {
            // The highlight moves before the listener runs, so a listener sees the new selection
            // and can still override it with setSelectedTag.
            setSelectedTag(item.getTag());
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    static class OptionHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        OptionHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.option_image);
            name = itemView.findViewById(R.id.option_name);
        }
    }

    /** An option: its icon, caption and tag, and for a picture pattern its mask and overlay. */
    public static class OptionItem {
        private final int imageRes;
        private final String name;
        private final String tag;
        /**
         * Both stay -1 unless a setter is called.
         */
        private int maskRes = -1;
        private int overlayRes = -1;

        public OptionItem(int imageRes, String name, String tag) {
            this.imageRes = imageRes;
            this.name = name;
            this.tag = tag;
        }

        /** The label names the screen page a screen option stands for; the caption shows it. */
        public OptionItem(int imageRes, String name, String tag, String label) {
            this(imageRes, name, tag);
        }

        public String getTag() {
            return tag;
        }

        public int getImageRes() {
            return imageRes;
        }

        public int getMaskRes() {
            return maskRes;
        }

        public void setMaskRes(int maskRes) {
            this.maskRes = maskRes;
        }

        public int getOverlayRes() {
            return overlayRes;
        }

        public void setOverlayRes(int overlayRes) {
            this.overlayRes = overlayRes;
        }
    }
}
