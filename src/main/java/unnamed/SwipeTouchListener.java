/*
 * Contract for something that can intercept touch events, accept disallow-intercept requests and
 * consume touches.
 */
package unnamed;

import android.view.MotionEvent;

public interface SwipeTouchListener {
    boolean onInterceptTouchEvent(MotionEvent motionEvent);

    void onRequestDisallowInterceptTouchEvent(boolean z);

    void onTouchEvent(MotionEvent motionEvent);
}
