/*
 * Handles touches on a view of WallpaperDetailPagerActivity. Any touch first dismisses the guide
 * view if it is still showing. DOWN records the touch point and MOVE measures motion from it. When
 * the pager sits at an edge and can still scroll in the drag direction while the drag has some
 * vertical part, message 1000 is scheduled on the activity's handler after 100 ms. The method
 * returns false, so the touched view still processes the event.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.welrovan.theme.store.WallpaperDetailPagerActivity;

public final class WallpaperTouchListener implements View.OnTouchListener {
    public final WallpaperDetailPagerActivity activity;
    /**
     * The coordinates are captured on ACTION_DOWN, and each MOVE is measured from them.
     */
    public float downX;
    public float downY;

    public WallpaperTouchListener(final WallpaperDetailPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        view.getClass();
        event.getClass();
        Handler handler = this.activity.handler;
        if (!this.activity.getBinding().guideView.isDismissed()) {
            this.activity.getBinding().guideView.dismiss();
        }
        // UP resets the down point to 0.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                downX = 0.0f;
                downY = 0.0f;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                double length = Math.sqrt(dy * dy + dx * dx);
                if (length >= 0.0) {
                    final WallpaperDetailPagerActivity host = this.activity;
                    // True when the pager cannot scroll left or cannot scroll right, meaning it is
                    // on its first or last page.
                    boolean atEdge = !host.getBinding().pager.canScrollHorizontally(-1)
                            || !host.getBinding().pager.canScrollHorizontally(1);
                    // Casting dx keeps its sign as the scroll direction: a dx of -40.7 becomes -40
                    // and asks whether the pager can scroll left.
                    if (dy != 0.0f && atEdge && host.getBinding().pager.canScrollHorizontally((int) dx)) {
                        Message message = Message.obtain(handler);
                        message.what = 1000;
                        message.obj = 1;
                        // Clearing queued 1000 messages first keeps at most one pending, so each
                        // qualifying move restarts the 100 ms delay.
                        handler.removeMessages(1000);
                        handler.sendMessageDelayed(message, 100L);
                    }
                }
                break;
        }
        return false;
    }
}
