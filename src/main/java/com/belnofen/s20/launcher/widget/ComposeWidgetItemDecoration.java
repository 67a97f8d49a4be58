package com.belnofen.s20.launcher.widget;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ComposeWidgetItemDecoration extends RecyclerView.ItemDecoration {
    final ArrayList<ClockFreeStyleBean> list;
    public ComposeWidgetItemDecoration(ArrayList<ClockFreeStyleBean> arrayList) {
        this.list = arrayList;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        super.getItemOffsets(rect, view, recyclerView, state);
        // 150dp in pixels, the same size the adapter gives each item root; keep them equal.
        int itemWidth = (int) (Resources.getSystem().getDisplayMetrics().density * 150.0f);

        int recyclerViewWidth = recyclerView.getMeasuredWidth();
        int itemPosition = recyclerView.getChildAdapterPosition(view);
        // The space left by two items is split into three equal gaps: left, middle and right. With
        // width 1080 and item 450 (density 3): (1080 - 900) / 3 = 60.
        int spaceForTwoColumns = (recyclerViewWidth - (itemWidth * 2)) / 3;
        // Even positions get the full gap. Odd positions get gap - (540 - 450 - 60) = 30, so the
        // item spans 570 to 1020 and leaves 60 on the right.
        int leftMargin = spaceForTwoColumns - (((recyclerViewWidth / 2) - itemWidth - spaceForTwoColumns) * (itemPosition % 2));
        rect.left = leftMargin;
        // The first row gets a full top gap, and later rows get half, so adjacent rows' halves add
        // up to one gap.
        if (itemPosition < 2) {
            rect.top = spaceForTwoColumns;
        } else {
            rect.top = spaceForTwoColumns / 2;
        }
        // Items in the last row get a full bottom gap; with an odd count, only position size-1 is
        // in that row, as position size-2 is still in the row above the last.
        if (itemPosition >= list.size() - 2 + (list.size() % 2)) {
            rect.bottom = spaceForTwoColumns;
        } else {
            rect.bottom = spaceForTwoColumns / 2;
        }
    }
}
