/*
 * Centers a RecyclerView on the child nearest the middle of the list, along whichever axis the
 * layout manager scrolls. findSnapView picks that child, calculateDistanceToFinalSnap turns it
 * into an x/y scroll offset through distanceToCenter, and findTargetSnapPosition picks a
 * neighbouring position after a fling. All measuring goes through the OrientationHelper objects
 * cached in the two helper fields. When both axes scroll, the vertical axis is measured, yet the
 * fling direction is read from velocityX.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider;

public class CenterSnapHelper extends SnapHelperBase {
    /**
     * Cached helpers, rebuilt by the getters when they are null or were created for another layout
     * manager.
     */
    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    /**
     * Signed distance from the list center to the child's center, decorations included; positive
     * when the child sits past the center. Example: start 300 and size 200 put the child center at
     * 400; total space 600 and start padding 20 put the list center at 320, so the result is 80.
     */
    public static int distanceToCenter(View view, OrientationHelper orientationHelper) {
        return ((orientationHelper.getDecoratedMeasurement(view) / 2) + orientationHelper.getDecoratedStart(view)) - ((orientationHelper.getTotalSpace() / 2) + orientationHelper.getStartAfterPadding());
    }

    /**
     * Returns null with no children; otherwise the child with the smallest absolute center
     * distance, keeping the earlier child on ties because the test is strict.
     */
    public static View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View view = null;
        int centerOfList = (orientationHelper.getTotalSpace() / 2) + orientationHelper.getStartAfterPadding();
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View childView = layoutManager.getChildAt(i);
            int distance = Math.abs(((orientationHelper.getDecoratedMeasurement(childView) / 2) + orientationHelper.getDecoratedStart(childView)) - centerOfList);
            if (distance < minDistance) {
                view = childView;
                minDistance = distance;
            }
        }
        return view;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Index 0 holds the x offset and index 1 the y offset; an axis that can't scroll gets 0.
        int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            distances[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            distances[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    @Override
    public final RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof ScrollVectorProvider)) {
            return null;
        }
        // Takes its context from the inherited recyclerView field, which has to be set by then.
        return new CenterSmoothScroller(this, this.recyclerView.getContext(), 0);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first, so a manager scrolling both ways snaps on the vertical axis.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        OrientationHelper orientationHelper;
        int position;
        int itemCount = layoutManager.getItemCount();
        // -1 means no target; it is returned for an empty adapter or a manager that scrolls on
        // neither axis.
        if (itemCount == 0) {
            return -1;
        }
        if (layoutManager.canScrollVertically()) {
            orientationHelper = getVerticalHelper(layoutManager);
        } else if (layoutManager.canScrollHorizontally()) {
            orientationHelper = getHorizontalHelper(layoutManager);
        } else {
            orientationHelper = null;
        }
        if (orientationHelper == null) {
            return -1;
        }
        int childCount = layoutManager.getChildCount();
        View viewBeforeCenter = null;
        View viewAfterCenter = null;
        int closestBefore = Integer.MIN_VALUE;
        int closestAfter = Integer.MAX_VALUE;
        // Keeps the nearest child at or before the center (largest distance up to 0) and the
        // nearest at or after it (smallest distance from 0); a child exactly centered fills both
        // slots, and null children are skipped.
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null) {
                int distance = distanceToCenter(child, orientationHelper);
                if (distance <= 0 && distance > closestBefore) {
                    viewBeforeCenter = child;
                    closestBefore = distance;
                }
                if (distance >= 0 && distance < closestAfter) {
                    viewAfterCenter = child;
                    closestAfter = distance;
                }
            }
        }
        // A zero velocity counts as backward.
        boolean forward = layoutManager.canScrollHorizontally() ? velocityX > 0 : velocityY > 0;
        if (forward && viewAfterCenter != null) {
            return layoutManager.getPosition(viewAfterCenter);
        }
        if (!forward && viewBeforeCenter != null) {
            return layoutManager.getPosition(viewBeforeCenter);
        }
        // Reached only when the wanted side had no child; the other side's child is taken instead
        // and stepped one position onward.
        if (forward) {
            viewAfterCenter = viewBeforeCenter;
        }
        if (viewAfterCenter == null) {
            return -1;
        }
        position = layoutManager.getPosition(viewAfterCenter);
        int currentItemCount = layoutManager.getItemCount();
        // A negative scroll vector towards the last item means the layout is reversed
        boolean reverseLayout = false;
        if (layoutManager instanceof ScrollVectorProvider) {
            PointF vectorForEnd = ((ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(currentItemCount - 1);
            if (vectorForEnd != null && (vectorForEnd.x < 0.0f || vectorForEnd.y < 0.0f)) {
                reverseLayout = true;
            }
        }
        // Steps +1 going forward in a normal layout or backward in a reversed one, else -1.
        // Example: a forward fling with every child before center and the nearest at position 5
        // gives 6, which with only 6 items is out of range, so -1 is returned.
        int targetPosition = position + (reverseLayout == forward ? -1 : 1);
        if (targetPosition < 0 || targetPosition >= itemCount) {
            return -1;
        }
        return targetPosition;
    }

    /**
     * Creates the helper lazily and replaces it when it is bound to another layout manager;
     * getVerticalHelper follows the same rule.
     */
    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper orientationHelper = this.horizontalHelper;
        if (orientationHelper == null || orientationHelper.getLayoutManager() != layoutManager) {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return this.horizontalHelper;
    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper orientationHelper = this.verticalHelper;
        if (orientationHelper == null || orientationHelper.getLayoutManager() != layoutManager) {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return this.verticalHelper;
    }
}
