/*
 * Times a long press for one view. schedule posts a single reusable check to run 300 ms later and
 * cancel removes it, and both reset the fired flag that the host view reads.
 */
package com.weather.widget;

import android.view.View;

public class LongPressHelper {
    View.OnLongClickListener longClickListener;
    boolean longPressTriggered;
    private LongPressRunnable pendingCheck;
    private int longPressTimeout = 300;
    View view;

    class LongPressRunnable implements Runnable {
        LongPressRunnable() {
        }

        @Override // java.lang.Runnable
        public void run() {
            // The press counts only if the view is long-clickable, attached, focused and not
            // already fired, and only when the listener, or performLongClick when no listener is
            // set, reports it handled.
            if (LongPressHelper.this.view.isLongClickable() && LongPressHelper.this.view.getParent() != null && LongPressHelper.this.view.hasWindowFocus() && !LongPressHelper.this.longPressTriggered && (LongPressHelper.this.longClickListener != null ? LongPressHelper.this.longClickListener.onLongClick(LongPressHelper.this.view) : LongPressHelper.this.view.performLongClick())) {
                LongPressHelper.this.view.setPressed(false);
                LongPressHelper.this.longPressTriggered = true;
            }
        }
    }

    public LongPressHelper(View view) {
        this.view = view;
    }

    public void cancel() {
        this.longPressTriggered = false;
        if (this.pendingCheck != null) {
            this.view.removeCallbacks(this.pendingCheck);
            this.pendingCheck = null;
        }
    }

    public void schedule() {
        this.longPressTriggered = false;
        if (this.pendingCheck == null) {
            this.pendingCheck = new LongPressRunnable();
        }
        this.view.postDelayed(this.pendingCheck, (long) this.longPressTimeout);
    }
}
