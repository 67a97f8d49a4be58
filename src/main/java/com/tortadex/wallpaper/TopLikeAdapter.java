/*
 * Shows wallpaper previews using WallpaperAdapter's item layout and holder. setItems swaps in the
 * list and refreshes every row; before that the row is empty. Each bound tile hides the badge and
 * overlay, then loads the preview with Glide or clears the image when there is none.
 */
package com.tortadex.wallpaper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tortadex.R;

import java.util.ArrayList;

/** The wallpapers of the top-liked row, each a tile with its preview. */
public class TopLikeAdapter extends RecyclerView.Adapter<WallpaperAdapter.ItemViewHolder> {
    private final Context context;
    /**
     * Null until setItems, and getItemCount treats null as empty. The list is held, not copied, so
     * the caller's later changes show only after another setItems.
     */
    private ArrayList<WallpaperItem> items;

    public TopLikeAdapter(Context context) {
        this.context = context;
    }

    public void setItems(ArrayList<WallpaperItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public WallpaperAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For example, a 1080-pixel-wide row gives 360-pixel tiles; integer division drops any
        // remainder.
        WallpaperAdapter.ItemViewHolder holder = new WallpaperAdapter.ItemViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.fragment_wallpaper_item_item, parent, false));
        // A row of tiles a third of the row's width each.
        holder.itemView.getLayoutParams().width = parent.getWidth() / 3;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull WallpaperAdapter.ItemViewHolder holder, int position) {
        WallpaperItem item = items.get(position);
        // Hidden on every bind, since the shared layout carries both views.
        holder.badgeView.setVisibility(View.GONE);
        holder.overlayView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getPreview())) {
            Glide.with(context).load(item.getPreview()).placeholder(R.drawable.placeholder).centerCrop().into(holder.thumbView);
        } else {
            // Clearing cancels any pending load and drops the old image, so a recycled tile does
            // not keep another wallpaper's preview.
            Glide.with(context).clear(holder.thumbView);
        }
    }
}
