/*
 * Wraps another MeasuredLayout and forwards alignment lines, child placement, constraints and size
 * to it unchanged. It also carries list measurement state: first visible index, scroll offset and
 * progress, visible items, viewport offsets, item count, layout direction and content padding.
 * Layout code uses the forwarded calls, while list code reads the fields directly.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class DelegatingMeasureResult implements MeasuredLayout {
    public final ListScrollState state;
    /**
     * firstVisibleItemIndex, isScrollInProgress and scrollOffset are the only non-final fields, so
     * only they can change after construction.
     */
    public int firstVisibleItemIndex;
    public boolean isScrollInProgress;
    public float scrollOffset;
    public final boolean isVertical;
    public final LayoutConstraints constraints;
    public final List visibleItems;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int totalItemsCount;
    public final LayoutDirectionMode layoutDirection;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    /**
     * All five MeasuredLayout methods delegate here, so a null wrapped result makes each of them
     * throw NullPointerException.
     */
    public final MeasuredLayout measureResult;

    public DelegatingMeasureResult(ListScrollState state, int firstVisibleItemIndex, boolean isScrollInProgress,
            float scrollOffset, MeasuredLayout measureResult, boolean isVertical, LayoutConstraints constraints,
            List visibleItems, int viewportStartOffset, int viewportEndOffset, int totalItemsCount,
            LayoutDirectionMode layoutDirection, int beforeContentPadding, int afterContentPadding) {
        this.state = state;
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.isScrollInProgress = isScrollInProgress;
        this.scrollOffset = scrollOffset;
        this.isVertical = isVertical;
        this.constraints = constraints;
        this.visibleItems = visibleItems;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemsCount = totalItemsCount;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.measureResult = measureResult;
    }

    @Override
    public final Map getAlignmentMap() {
        return measureResult.getAlignmentMap();
    }

    @Override
    public final void placeChildren() {
        measureResult.placeChildren();
    }

    @Override
    public final LayoutConstraints getLayoutConstraints() {
        // Returns the wrapped result's constraints, a separate value from the constraints field
        // set in the constructor.
        return measureResult.getLayoutConstraints();
    }

    @Override
    public final int getHeight() {
        return measureResult.getHeight();
    }

    @Override
    public final int getWidth() {
        return measureResult.getWidth();
    }
}
