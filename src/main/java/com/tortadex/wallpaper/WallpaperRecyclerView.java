/*
 * A three-column grid that owns its WallpaperListModel and WallpaperAdapter, and preloads
 * thumbnails with Glide during scrolling. Callers set the DIY and picture flags, then call
 * loadItems, which copies them into the model, rebuilds entries and refreshes the adapter. Flags
 * changed after loadItems apply only at the next call, and video tiles are always off here.
 */
package com.tortadex.wallpaper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class WallpaperRecyclerView extends RecyclerView {

    private WallpaperAdapter adapter;
    private WallpaperListModel model;
    private boolean diyEnabled = false;
    private boolean picEnabled;

    public WallpaperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WallpaperRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        model = new WallpaperListModel();
        adapter = new WallpaperAdapter(context, model);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        WallpaperSpanSizeLookup spanSizeLookup = new WallpaperSpanSizeLookup(adapter, layoutManager);
        layoutManager.setSpanSizeLookup(spanSizeLookup);

        // This size matches the adapter's override(360, 640), so preloaded images share Glide
        // cache keys with the bound thumbnails; the preloader fetches up to 10 items ahead.
        com.bumptech.glide.util.FixedPreloadSizeProvider<WallpaperItem> sizeProvider = new com.bumptech.glide.util.FixedPreloadSizeProvider<>(360, 640);
        WallpaperPreloadProvider preloadProvider
                = new WallpaperPreloadProvider(getContext(), model);
        addOnScrollListener(new com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader<>(
                com.bumptech.glide.Glide.with(getContext()), preloadProvider, sizeProvider, 10));

        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }

    public void setDiyEnabled(boolean diyEnabled) {
        this.diyEnabled = diyEnabled;
    }

    public void setPicEnabled(boolean picEnabled) {
        this.picEnabled = picEnabled;
    }

    public void loadItems(ArrayList<WallpaperItem> items) {
        model.setDiyEnabled(diyEnabled);
        model.setVideoEnabled(false);
        model.setPicEnabled(picEnabled);
        model.setItems(items);
        model.rebuildEntries();
        adapter.notifyDataSetChanged();
    }
}
