package unnamed;

import android.graphics.PointF;
import android.view.View;

/**
 * Snaps to the child nearest the center. Each orientation helper is cached and rebuilt when the
 * layout manager changes.
 */
public class CenterSnapHelper extends SnapHelperBase {
    public androidx.recyclerview.widget.l verticalHelper;
    public androidx.recyclerview.widget.k horizontalHelper;

    public static int distanceToCenter(View view, OrientationHelper orientationHelper) {
        // Signed result. Positive means the child lies past the reference point and negative means
        // before it; findTargetSnapPosition depends on this sign.
        return ((orientationHelper.h(view) / 2) + orientationHelper.j(view)) - ((orientationHelper.q() / 2) + orientationHelper.p());
    }

    public static View findCenterView(androidx.recyclerview.widget.v layoutManager, OrientationHelper orientationHelper) {
        int childCount = layoutManager.w();
        // With no children there is nothing to snap to, and callers get null.
        if (childCount == 0) {
            return null;
        }
        View view = null;
        int centerOfList = (orientationHelper.q() / 2) + orientationHelper.p();
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View childView = layoutManager.v(i);
            int distance = Math.abs(((orientationHelper.h(childView) / 2) + orientationHelper.j(childView)) - centerOfList);
            // A strict comparison keeps the first child on ties.
            if (distance < minDistance) {
                view = childView;
                minDistance = distance;
            }
        }
        return view;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(androidx.recyclerview.widget.v layoutManager, View targetView) {
        int[] distances = new int[2];
        // distances[0] uses the horizontal helper and distances[1] the vertical one. An axis whose
        // check fails stays 0.
        if (layoutManager.e()) {
            distances[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            distances[0] = 0;
        }
        if (layoutManager.f()) {
            distances[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    @Override
    public final androidx.recyclerview.widget.b0 createScroller(androidx.recyclerview.widget.v layoutManager) {
        // A smooth scroller is built only when the layout manager can supply a scroll vector.
        if (!(layoutManager instanceof ScrollVectorProvider)) {
            return null;
        }
        return new CenterSmoothScroller(this, this.recyclerView.getContext(), 0);
    }

    @Override
    public View findSnapView(androidx.recyclerview.widget.v layoutManager) {
        // The vertical check comes first, so a manager passing both checks snaps vertically.
        if (layoutManager.f()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.e()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Override
    public final int findTargetSnapPosition(androidx.recyclerview.widget.v layoutManager, int velocityX, int velocityY) {
        OrientationHelper orientationHelper;
        int position;
        int itemCount = layoutManager.I();
        // -1 means no target.
        if (itemCount == 0) {
            return -1;
        }
        if (layoutManager.f()) {
            orientationHelper = getVerticalHelper(layoutManager);
        } else if (layoutManager.e()) {
            orientationHelper = getHorizontalHelper(layoutManager);
        } else {
            orientationHelper = null;
        }
        if (orientationHelper == null) {
            return -1;
        }
        int childCount = layoutManager.w();
        View viewBeforeCenter = null;
        View viewAfterCenter = null;
        // Tracks the nearest child at or before center and the nearest at or after it. A child
        // exactly at 0 fills both.
        int closestBefore = Integer.MIN_VALUE;
        int closestAfter = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.v(i);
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
        // Zero velocity counts as backward.
        boolean forward = layoutManager.e() ? velocityX > 0 : velocityY > 0;
        if (forward && viewAfterCenter != null) {
            return androidx.recyclerview.widget.v.O(viewAfterCenter);
        }
        if (!forward && viewBeforeCenter != null) {
            return androidx.recyclerview.widget.v.O(viewBeforeCenter);
        }
        // If no child exists on the wanted side, the nearest child on the other side is used and
        // the position steps one past it.
        if (forward) {
            viewAfterCenter = viewBeforeCenter;
        }
        if (viewAfterCenter == null) {
            return -1;
        }
        position = androidx.recyclerview.widget.v.O(viewAfterCenter);
        int currentItemCount = layoutManager.I();
        // A negative scroll vector towards the last item means the layout is reversed
        boolean reverseLayout = false;
        if (layoutManager instanceof ScrollVectorProvider) {
            PointF vectorForEnd = ((ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(currentItemCount - 1);
            if (vectorForEnd != null && (vectorForEnd.x < 0.0f || vectorForEnd.y < 0.0f)) {
                reverseLayout = true;
            }
        }
        // Forward in a normal layout gives +1, and a reversed layout flips it. For example,
        // position 5, forward and not reversed gives 6.
        int targetPosition = position + (reverseLayout == forward ? -1 : 1);
        // A target past either end yields -1 rather than a clamped position.
        if (targetPosition < 0 || targetPosition >= itemCount) {
            return -1;
        }
        return targetPosition;
    }

    public final OrientationHelper getHorizontalHelper(androidx.recyclerview.widget.v layoutManager) {
        OrientationHelper orientationHelper = this.horizontalHelper;
        // A helper is tied to one layout manager, so a different manager gets a fresh helper.
        if (orientationHelper == null || ((androidx.recyclerview.widget.v) orientationHelper.b) != layoutManager) {
            this.horizontalHelper = new androidx.recyclerview.widget.k(layoutManager);
        }
        return this.horizontalHelper;
    }

    public final OrientationHelper getVerticalHelper(androidx.recyclerview.widget.v layoutManager) {
        OrientationHelper orientationHelper = this.verticalHelper;
        if (orientationHelper == null || ((androidx.recyclerview.widget.v) orientationHelper.b) != layoutManager) {
            this.verticalHelper = new androidx.recyclerview.widget.l(layoutManager);
        }
        return this.verticalHelper;
    }
}
