/*
 * ViewGroup that places its children in row-major order into a grid of columns × rows cells, 5 × 2
 * unless setGridSize changes it. onMeasure first measures the children with the parent's specs to
 * find cell and overall sizes. It then measures each child again at exactly its cell size minus
 * margins. onLayout walks the cells using those sizes, wrapping to a new row after every columns
 * children. Every child's layout params must be MyLayoutParams, because measure and layout cast to
 * that type.
 */
package com.tortadex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class GridView extends ViewGroup {

    /**
     * Kept across measure passes. Without exact specs these only grow, since they are raised to
     * the largest child size seen and never reset.
     */
    private int itemWidth, itemHeight;
    private int columns = 5, rows = 2;

    public GridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGridSize(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MyLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MyLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MyLayoutParams(p);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int count = getChildCount();
        int curL = getPaddingStart(), curT = getPaddingTop();

        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            int width = childView.getMeasuredWidth();
            int height = childView.getMeasuredHeight();
            MyLayoutParams params = (MyLayoutParams) childView.getLayoutParams();

            // Wraps every columns children; with 5 columns, child 5 starts the second row.
            // Children beyond rows × columns continue onto further rows below.
            if (i != 0 && i % columns == 0) {
                curL = getPaddingStart();
                curT += itemHeight;
            }

            // Margins offset the child within its cell, and the child keeps the exact size it was
            // given in the second measure pass.
            int left = curL + params.leftMargin;
            int top = curT + params.topMargin;
            int right = left + width;
            int bottom = top + height;

            curL += itemWidth;
            childView.layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // measureChildWithMargins reads MarginLayoutParams, which is why the generate methods
            // always produce MyLayoutParams.
            measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }

        int maxChildWidth = 0;
        int maxChildHeight = 0;

        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            int width = childView.getMeasuredWidth();
            int height = childView.getMeasuredHeight();
            MyLayoutParams params = (MyLayoutParams) childView.getLayoutParams();

            // Cell size from child sizes excludes margins, unlike maxChildWidth and maxChildHeight
            // below.
            if (width > itemWidth) {
                itemWidth = width;
            }
            if (height > itemHeight) {
                itemHeight = height;
            }

            int viewWidth = params.leftMargin + params.rightMargin + width;
            int viewHeight = params.topMargin + params.bottomMargin + height;

            if (viewWidth > maxChildWidth) {
                maxChildWidth = viewWidth;
            }
            if (viewHeight > maxChildHeight) {
                maxChildHeight = viewHeight;
            }
        }

        int paddingWidth = getPaddingStart() + getPaddingEnd();
        int paddingHeight = getPaddingTop() + getPaddingBottom();

        if (widthMode == MeasureSpec.EXACTLY) {
            // With an exact width the cell is an equal integer share, so (1080 − 40) / 5 = 208. A
            // columns value of 0 throws ArithmeticException here.
            itemWidth = (widthSize - paddingWidth) / columns;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            itemHeight = (heightSize - paddingHeight) / rows;
        }

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            MyLayoutParams params = (MyLayoutParams) childView.getLayoutParams();
            // Each child is forced to its cell size minus its own margins.
            int childWidthSize = itemWidth - params.leftMargin - params.rightMargin;
            int childHeightSize = itemHeight - params.topMargin - params.bottomMargin;
            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
            int childheightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY);
            childView.measure(childWidthMeasureSpec, childheightMeasureSpec);
        }

        // Without exact specs, the size is the largest margin-inclusive child times the column or
        // row count plus padding; for example, 120 × 5 + 20 = 620.
        int gridViewWidth = maxChildWidth * columns + paddingWidth;
        int gridViewHeight = maxChildHeight * rows + paddingHeight;
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : gridViewWidth;
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize : gridViewHeight;
        setMeasuredDimension(width, height);
    }

    /**
     * Margin-aware params, so margins declared in XML survive inflation and are used by measure
     * and layout.
     */
    public static class MyLayoutParams extends MarginLayoutParams {

        public MyLayoutParams(int width, int height) {
            super(width, height);
        }

        public MyLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public MyLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

}
