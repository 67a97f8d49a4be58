package com.tortadex.wallpaper;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Wallpapers take one column; the DIY, video and picture-motion entries span the whole row.
 */
class WallpaperSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final WallpaperAdapter adapter;
    final GridLayoutManager manager;

    WallpaperSpanSizeLookup(WallpaperAdapter adapter, GridLayoutManager manager) {
        this.adapter = adapter;
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.getItemViewType(position) == 2 ? 1 : manager.getSpanCount();
    }
}
