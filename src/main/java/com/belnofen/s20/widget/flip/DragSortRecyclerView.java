/*
 * Makes a RecyclerView reorderable by dragging through an ItemTouchHelper it creates and attaches
 * to itself. The helper's callback asks the movement listener which drag directions an item allows
 * and asks the move listener to carry out each move; swiping is always off. A drag begins either
 * on a long press, when that is enabled, or at once on touch down through onInterceptTouchEvent
 * when touch-drag-direct is set.
 */
package com.belnofen.s20.widget.flip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the flip widget's settings: its items are dragged into a new order, after a long
 * press or, with touch-drag-direct, as soon as they are touched.
 */
public class DragSortRecyclerView extends RecyclerView {
    /** Moves an item to the place of another; true when it moved. */
    public interface OnItemMoveListener {
        boolean onItemMove(ViewHolder from, ViewHolder to);
    }

    /** The ItemTouchHelper directions in which an item may be dragged. */
    public interface OnItemMovementListener {
        int onDragFlags(RecyclerView recyclerView, ViewHolder holder);
    }

    private boolean longPressDragEnabled;
    private boolean touchDragDirect;
    private OnItemMoveListener moveListener;
    private OnItemMovementListener movementListener;
    private final ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, ViewHolder holder) {
            // With no movement listener the drag flags are 0, so no item can be dragged by either
            // route; the swipe flags are always 0.
            return makeMovementFlags(movementListener == null ? 0 : movementListener.onDragFlags(recyclerView, holder), 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, ViewHolder from, ViewHolder to) {
            // Without a move listener every move is refused and the item stays in place.
            return moveListener != null && moveListener.onItemMove(from, to);
        }

        // Never reached, because the movement flags allow no swipe direction.
        @Override
        public void onSwiped(ViewHolder holder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Read on each gesture, so setLongPressDragEnabled takes effect without reattaching
            // the helper.
            return longPressDragEnabled;
        }
    });

    public DragSortRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchHelper.attachToRecyclerView(this);
    }

    public void setLongPressDragEnabled(boolean enabled) {
        longPressDragEnabled = enabled;
    }

    public void setTouchDragDirect(boolean direct) {
        touchDragDirect = direct;
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        moveListener = listener;
    }

    public void setOnItemMovementListener(OnItemMovementListener listener) {
        movementListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Only a touch down that lands on a child starts a drag, and startDrag still needs
        // non-zero drag flags; the event then goes on to the normal interception.
        if (touchDragDirect && e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View child = findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                touchHelper.startDrag(getChildViewHolder(child));
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
