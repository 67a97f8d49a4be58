/*
 * Sizes and places a grid page's child views in equal cells: setCellDimensions sets the grid,
 * onMeasure gives each child exactly its span of cells, and onLayout puts it at its cell's
 * top-left corner. Every child must carry CellLayout.LayoutParams, or the casts fail.
 */
package com.belnofen.s20.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out the items of a CellLayout in their cells.
 */
public class ShortcutAndWidgetContainer extends ViewGroup {
    private int mCountX = 1;
    private int mCountY = 1;

    public ShortcutAndWidgetContainer(Context context) {
        super(context);
    }

    /**
     * Counts below 1 become 1, so the divisions in measure and layout never divide by zero.
     */
    void setCellDimensions(int countX, int countY) {
        mCountX = Math.max(1, countX);
        mCountY = Math.max(1, countY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Integer division leaves any remainder unused: 1080 px over 5 columns gives 216 px cells,
        // while 1000 over 3 gives 333 and one spare pixel at the edge.
        int cellWidth = width / mCountX;
        int cellHeight = height / mCountY;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth * lp.cellHSpan, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight * lp.cellVSpan, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l) / mCountX;
        int cellHeight = (b - t) / mCountY;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            // Position is cell index times cell size, so a child in cellX 2 of 216 px cells starts
            // at 432; this container's padding is not added.
            int left = lp.cellX * cellWidth;
            int top = lp.cellY * cellHeight;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
