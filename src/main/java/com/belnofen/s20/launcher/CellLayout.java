/*
 * Lays out one grid page through a single ShortcutAndWidgetContainer child that fills its padded
 * area and is told the column and row counts. Items go into that container with cell-based
 * LayoutParams, and addViewToCellLayout first rejects any placement that does not fit the grid.
 * Measure and layout hand the padded size down to the container.
 */
package com.belnofen.s20.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * One page of the desktop, or the dock: a grid of cells that holds shortcuts, folders and
 * widgets through its ShortcutAndWidgetContainer.
 */
public class CellLayout extends ViewGroup {
    /**
     * The grid is 4 by 5 cells until setGridSize changes it.
     */
    private int mCountX = 4;
    private int mCountY = 5;
    private final ShortcutAndWidgetContainer mShortcutsAndWidgets;

    public CellLayout(Context context) {
        this(context, null);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShortcutsAndWidgets = new ShortcutAndWidgetContainer(context);
        // The container is the only direct child, and every item is added to it, not to this view.
        addView(mShortcutsAndWidgets);
    }

    /**
     * Items already placed are neither moved nor checked against the new size.
     */
    public void setGridSize(int x, int y) {
        mCountX = x;
        mCountY = y;
        mShortcutsAndWidgets.setCellDimensions(mCountX, mCountY);
        requestLayout();
    }

    public int getCountX() {
        return mCountX;
    }

    public int getCountY() {
        return mCountY;
    }

    public ShortcutAndWidgetContainer getShortcutsAndWidgets() {
        return mShortcutsAndWidgets;
    }

    /** Adds the view at the cells its LayoutParams name; false when they are outside the grid. */
    public boolean addViewToCellLayout(View child, int index, int childId, LayoutParams params) {
        // On a 4-column grid, cellX 3 with cellHSpan 2 ends at 5 > 4 and is rejected, while cellX
        // 2 with span 2 ends at 4 and fits. Overlap with other items is not checked.
        if (params.cellX < 0 || params.cellY < 0 || params.cellX + params.cellHSpan > mCountX
                || params.cellY + params.cellVSpan > mCountY) {
            return false;
        }
        // Adding a view that already has a parent makes ViewGroup throw IllegalStateException, so
        // the child must be detached first.
        child.setId(childId);
        mShortcutsAndWidgets.addView(child, index, params);
        return true;
    }

    public void removeAllItems() {
        mShortcutsAndWidgets.removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used whatever their mode, so this view takes all the space its parent
        // offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int w = width - getPaddingLeft() - getPaddingRight();
        int h = height - getPaddingTop() - getPaddingBottom();
        // Passes the current counts again before every measure, so the container measures against
        // the grid as it is now.
        mShortcutsAndWidgets.setCellDimensions(mCountX, mCountY);
        mShortcutsAndWidgets.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The bounds are relative to this view: the full size minus the padding on each side.
        mShortcutsAndWidgets.layout(getPaddingLeft(), getPaddingTop(),
                r - l - getPaddingRight(), b - t - getPaddingBottom());
    }

    /** The place of a child in the grid: its first cell and how many cells it spans. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan;
        public int cellVSpan;

        public LayoutParams(int cellX, int cellY, int cellHSpan, int cellVSpan) {
            // Width and height are both MATCH_PARENT, and the placement is carried by the cell
            // fields.
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = cellHSpan;
            this.cellVSpan = cellVSpan;
        }
    }
}
