package com.belnofen.s20.sidebar.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * The sidebar editor's list whose rows are reordered by drag: the state of a drag (the row taken,
 * where it floats, the rows opened around it) and the drop that ends it.
 */
public class DragSortListView extends ListView {
    /** dragState: 0 idle, 1 dropping, 3 stopped with a drag pending. */
    public int dragState;
    public int dragSourcePosition = -1;
    public int firstExpandedPosition = -1;
    public int secondExpandedPosition = -1;
    public int floatPosition = -1;
    public boolean dragPending;
    /** Told where the dragged row was dropped. */
    public DropListener dropListener;

    public interface DropListener {
        void drop(int from, int to);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hands the drop (from the row taken to where it floats) to the drop listener. */
    public void finishDrop() {
        int headers = getHeaderViewsCount();
        if (dropListener != null && dragSourcePosition >= headers && floatPosition >= headers) {
            dropListener.drop(dragSourcePosition - headers, floatPosition - headers);
        }
    }

    /** Gives every row its own height again and shows it. */
    public void resetChildViews() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params != null && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                child.setLayoutParams(params);
            }
            child.setVisibility(View.VISIBLE);
        }
    }

    /** The height that the row at the position takes when it is measured on its own. */
    public int measureChildHeight(View child, int position, boolean invalidChildHeight) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (!invalidChildHeight && params != null && params.height > 0) {
            return params.height;
        }
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getListPaddingLeft() - getListPaddingRight(), MeasureSpec.EXACTLY);
        child.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return child.getMeasuredHeight();
    }
}
