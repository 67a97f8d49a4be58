/*
 * Finishes a drag-sort drop on a DragSortListView. Each update shrinks the extra height left on
 * the source row, and on the target row when it differs, toward that row's measured natural
 * height. On stop it finishes the drop and clears the list's drag positions. Measured heights are
 * cached in fields, where -1 means not yet measured.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.belnofen.s20.sidebar.dslv.DragSortListView;

public final class DragSortAnimator extends ListAnimator {
    public final DragSortListView listView;

    public int sourceHeight = -1;

    public float collapsedHeight;

    public int targetHeight = -1;

    public float collapsedHeightNext;

    public int sourcePosition;

    public int targetPosition;

    public DragSortAnimator(DragSortListView dragSortListView, int i) {
        super(dragSortListView, i);
        this.listView = dragSortListView;
    }

    @Override
    public final void onDragStop() {
        DragSortListView dragSortListView = this.listView;
        dragSortListView.dragState = 1;
        dragSortListView.finishDrop();
        dragSortListView.resetChildViews();
        dragSortListView.dragSourcePosition = -1;
        dragSortListView.firstExpandedPosition = -1;
        dragSortListView.secondExpandedPosition = -1;
        dragSortListView.floatPosition = -1;
        // The state is chosen last, after the positions are cleared: 3 when another drag is
        // pending, 0 otherwise.
        if (dragSortListView.dragPending) {
            dragSortListView.dragState = 3;
        } else {
            dragSortListView.dragState = 0;
        }
    }

    @Override
    public final void onDragUpdate(float f) {
        float inverseInterpolation = 1.0f - f;
        DragSortListView dragSortListView = this.listView;
        int firstPos = dragSortListView.getFirstVisiblePosition();
        // Rows are children counted from the first visible position, so a row scrolled off screen
        // gives null and is skipped for this frame.
        View sourceView = dragSortListView.getChildAt(this.sourcePosition - firstPos);
        if (sourceView != null) {
            if (this.sourceHeight == -1) {
                this.sourceHeight = dragSortListView.measureChildHeight(sourceView, this.sourcePosition, false);
                this.collapsedHeight = (sourceView.getHeight() - this.sourceHeight);
            }
            // The extra height shrinks with 1 - f but never drops below 1 px. A row 150 px tall
            // with natural height 100 has a gap of 50, so f = 0.5 sets 125 and f = 1 sets 101.
            int newSourceHeight = Math.max((int) (this.collapsedHeight * inverseInterpolation), 1);
            ViewGroup.LayoutParams params = sourceView.getLayoutParams();
            params.height = this.sourceHeight + newSourceHeight;
            sourceView.setLayoutParams(params);
        }
        // Skipped when the drop lands where it started, so the same row is not resized twice.
        if (this.targetPosition != this.sourcePosition) {
            View targetView = dragSortListView.getChildAt(this.targetPosition - firstPos);
            if (targetView != null) {
                if (this.targetHeight == -1) {
                    this.targetHeight = dragSortListView.measureChildHeight(targetView, this.targetPosition, false);
                    this.collapsedHeightNext = (targetView.getHeight() - this.targetHeight);
                }
                int newTargetHeight = Math.max((int) (this.collapsedHeightNext * inverseInterpolation), 1);
                ViewGroup.LayoutParams params = targetView.getLayoutParams();
                params.height = this.targetHeight + newTargetHeight;
                targetView.setLayoutParams(params);
            }
        }
    }
}
