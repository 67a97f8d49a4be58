/*
 * Lays items out in a horizontal grid whose spans are the rows. Each item's width is forced to one
 * column's share of the layout width. When scrolling stops, the first fully visible item sets the
 * page reported.
 */
package com.android.customization.model.color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.PageInfo;

/** Lays options out in pages of rows x columns that scroll sideways; tells pageListener the page shown. */
public class PageGridLayoutManager extends GridLayoutManager {
    public final int rows;
    public final int columns;
    public PageInfo pageListener;

    public PageGridLayoutManager(int rows, int columns) {
        // Because the orientation is horizontal, the span count counts rows, so items fill each
        // column top to bottom.
        super(null, rows, RecyclerView.HORIZONTAL, false);
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Params of any other width are rejected, so RecyclerView makes new ones at column width.
        // For example, width 1080 with 4 columns gives 270.
        return super.checkLayoutParams(lp) && lp.width == getWidth() / columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams lp = super.generateDefaultLayoutParams();
        lp.width = getWidth() / columns;
        return lp;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams lp) {
        RecyclerView.LayoutParams params = super.generateLayoutParams(lp);
        params.width = getWidth() / columns;
        return params;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && pageListener != null) {
            // The page is the position divided by items per page. With 2 rows and 4 columns, item
            // 17 gives 17 / 8 = 2. When no item is fully visible, -1 / 8 gives 0.
            pageListener.onPageSelected(findFirstCompletelyVisibleItemPosition() / (rows * columns));
        }
    }
}
