/*
 * Feeds RecyclerView touch events into a yu2 helper shared by both callbacks. Each event goes to
 * the GestureDetector held in helper.x.b and, when one exists, to the VelocityTracker in helper.t.
 * Field l holds the tracked pointer id, with -1 meaning none, and d and e hold the down
 * coordinates. Interception starts once helper.c is non-null. After that, onTouchEvent receives
 * the stream and ends it on up or cancel.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ItemSwipeTouchListener implements es4 {

    public final yu2 helper;

    public ItemSwipeTouchListener(yu2 helper) {
        this.helper = helper;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        uu2 match = null;
        yu2 swipeHelper = this.helper;
        ((GestureDetector) swipeHelper.x.b).onTouchEvent(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        switch (actionMasked) {
            case 0:
                // On ACTION_DOWN the first pointer becomes the tracked one, and a fresh
                // VelocityTracker replaces any earlier one, which is recycled first.
                swipeHelper.l = motionEvent.getPointerId(0);
                swipeHelper.d = motionEvent.getX();
                swipeHelper.e = motionEvent.getY();
                VelocityTracker velocityTracker = swipeHelper.t;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                swipeHelper.t = VelocityTracker.obtain();
                if (swipeHelper.c == null) {
                    ArrayList arrayList = swipeHelper.p;
                    if (!arrayList.isEmpty()) {
                        View h = swipeHelper.h(motionEvent);
                        // Entries in p are scanned from last to first, so the most recently added
                        // entry whose item view is the one under the touch wins.
                        for (int size = arrayList.size() - 1; size >= 0; size--) {
                            uu2 animation = (uu2) arrayList.get(size);
                            if (animation.e.itemView == h) {
                                match = animation;
                                break;
                            }
                        }
                    }
                    if (match != null) {
                        RecyclerView.ViewHolder viewHolder = match.e;
                        // The start point is shifted by the entry's i and j; for a touch at x 300
                        // with i 40, d becomes 260.
                        swipeHelper.d -= match.i;
                        swipeHelper.e -= match.j;
                        swipeHelper.g(viewHolder, true);
                        // m.b runs only when the item view was present in a and got removed.
                        if (swipeHelper.a.remove(viewHolder.itemView)) {
                            swipeHelper.m.b(swipeHelper.r, viewHolder);
                        }
                        swipeHelper.l(viewHolder, match.f);
                        swipeHelper.m(swipeHelper.o, 0, motionEvent);
                        break;
                    }
                }
                break;
            // ACTION_UP and ACTION_CANCEL clear the tracked id and call l(null, 0).
            case 1:
            case 3:
                swipeHelper.l = -1;
                swipeHelper.l(null, 0);
                break;
            default:
                // Other actions reach e only while a pointer id is recorded and still present in
                // this event; findPointerIndex returns -1 for an absent id.
                int i = swipeHelper.l;
                if (i != -1) {
                    int findPointerIndex = motionEvent.findPointerIndex(i);
                    if (findPointerIndex >= 0) {
                        swipeHelper.e(actionMasked, findPointerIndex, motionEvent);
                    }
                    break;
                }
                break;
        }
        // The movement is added after the switch, so the DOWN event goes into the tracker just
        // obtained for it.
        VelocityTracker velocityTracker2 = swipeHelper.t;
        if (velocityTracker2 != null) {
            velocityTracker2.addMovement(motionEvent);
        }
        return swipeHelper.c != null;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
        // Only a request to disallow interception calls l(null, 0); false is ignored.
        if (!z) {
            return;
        }
        this.helper.l(null, 0);
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        yu2 swipeHelper = this.helper;
        cp2 runnable = swipeHelper.s;
        ((GestureDetector) swipeHelper.x.b).onTouchEvent(motionEvent);
        VelocityTracker velocityTracker = swipeHelper.t;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        // Without a tracked pointer, the event only feeds the detector and the tracker.
        if (swipeHelper.l == -1) {
            return;
        }
        int actionMasked = motionEvent.getActionMasked();
        int findPointerIndex = motionEvent.findPointerIndex(swipeHelper.l);
        if (findPointerIndex >= 0) {
            swipeHelper.e(actionMasked, findPointerIndex, motionEvent);
        }
        RecyclerView.ViewHolder viewHolder = swipeHelper.c;
        if (viewHolder == null) {
            return;
        }
        switch (actionMasked) {
            case 1:
                break;
            case 2:
                if (findPointerIndex >= 0) {
                    swipeHelper.m(swipeHelper.o, findPointerIndex, motionEvent);
                    swipeHelper.k(viewHolder);
                    // The pending callback for s is removed from r before s runs directly, so this
                    // move gets one run; r is then invalidated.
                    swipeHelper.r.removeCallbacks(runnable);
                    runnable.run();
                    swipeHelper.r.invalidate();
                }
                return;
            case 3:
                VelocityTracker velocityTracker2 = swipeHelper.t;
                if (velocityTracker2 != null) {
                    velocityTracker2.clear();
                }
                break;
            // ACTION_POINTER_UP matters only when the lifted pointer is the tracked one. Tracking
            // then moves to index 1 if index 0 lifted, and otherwise to index 0.
            case 6:
                int actionIndex = motionEvent.getActionIndex();
                int pointerId = motionEvent.getPointerId(actionIndex);
                int i2 = swipeHelper.l;

                if (pointerId == i2) {
                    int i3 = actionIndex == 0 ? 1 : 0;
                    swipeHelper.l = motionEvent.getPointerId(i3);
                    swipeHelper.m(swipeHelper.o, actionIndex, motionEvent);
                }
                return;
            default:
                return;
        }
        // Only ACTION_UP and ACTION_CANCEL reach here, ending with l(null, 0) and a cleared id.
        swipeHelper.l(null, 0);
        swipeHelper.l = -1;
    }
}
