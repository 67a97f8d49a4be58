/*
 * Smoothly scrolls a RecyclerView until the target child sits where CenterSnapHelper would snap
 * it. Once the child is laid out, it switches to a decelerating move over the exact remaining
 * offsets.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** The smooth scroller of CenterSnapHelper: it settles the target child on the list's center. */
public final class CenterSmoothScroller extends LinearSmoothScroller {
    public final int kind;
    public final CenterSnapHelper snapHelper;

    public CenterSmoothScroller(CenterSnapHelper snapHelper, Context context, int kind) {
        super(context);
        this.snapHelper = snapHelper;
        this.kind = kind;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        // The snap helper gives the x and y offsets still needed to bring the child to its snap
        // point.
        int[] distances = snapHelper.calculateDistanceToFinalSnap(snapHelper.recyclerView.getLayoutManager(), targetView);
        // The larger offset sets the time, so one long axis alone decides the duration.
        int time = calculateTimeForDeceleration(Math.max(Math.abs(distances[0]), Math.abs(distances[1])));
        if (time > 0) {
            action.update(distances[0], distances[1], time, mDecelerateInterpolator);
        }
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // This means 100 ms per inch: at 400 dpi each pixel takes 0.25 ms, so 1000 pixels take
        // about 250 ms.
        return 100.0f / displayMetrics.densityDpi;
    }
}
