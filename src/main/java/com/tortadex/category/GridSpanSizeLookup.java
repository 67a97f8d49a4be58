/*
 * Sets how many of the grid's columns each adapter position spans.
 */
package com.tortadex.category;

import androidx.recyclerview.widget.GridLayoutManager;

class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final CategoryAdapter adapter;
    final GridLayoutManager manager;

    GridSpanSizeLookup(CategoryAdapter adapter, GridLayoutManager manager) {
        this.adapter = adapter;
        this.manager = manager;
    }

    /**
     * Subtitle items take one column, so three fit per row in the three-span grid. Titles, dynamic
     * items and spacers span the full width.
     */
    @Override
    public int getSpanSize(int position) {
        int type = adapter.getItemViewType(position);
        if (type == CategoryAdapter.ITEM_SUBTITLE) {
            return 1;
        }
        return manager.getSpanCount();
    }
}
