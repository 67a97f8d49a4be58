/*
 * Shows wallpaper items in one horizontally scrolling row, using a single-span GridLayoutManager
 * with horizontal orientation. setItems keeps the list and passes it on to the adapter, which
 * decides what is displayed.
 */
package com.tortadex.wallpaper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TopLikeRecyclerView extends RecyclerView {
    private TopLikeAdapter adapter;
    private ArrayList<WallpaperItem> items;

    public TopLikeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopLikeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, LinearLayoutManager.HORIZONTAL, false);
        adapter = new TopLikeAdapter(getContext());
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }

    /**
     * The field and the adapter receive the same list reference from this method.
     */
    public void setItems(ArrayList<WallpaperItem> items) {
        this.items = items;
        adapter.setItems(items);
    }

}
