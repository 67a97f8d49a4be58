/*
 * Frame layout that times a long press on its touches without consuming them, through a
 * LongPressHelper bound to this view. A down event schedules the helper's delayed check, and up
 * and cancel clear it. Once the check has fired, the next intercepted event is taken away from the
 * children.
 */
package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public abstract class LauncherLOWidgetHostView extends FrameLayout {
    private LongPressHelper longPressHelper = new LongPressHelper(this);

    public LauncherLOWidgetHostView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LauncherLOWidgetHostView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void cancelLongPress() {
        super.cancelLongPress();
        this.longPressHelper.cancel();
    }

    @Override // android.view.ViewGroup
    public int getDescendantFocusability() {
        return 393216;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LongPressHelper longPressHelper = this.longPressHelper;
        // After a long press has fired, this event is intercepted so children stop receiving the
        // gesture; cancel also clears the flag for the next gesture.
        if (longPressHelper.longPressTriggered) {
            longPressHelper.cancel();
            return true;
        }
        int action = ev.getAction();
        // Down starts the timer; up and cancel stop it.
        if (action == MotionEvent.ACTION_DOWN) {
            this.longPressHelper.schedule();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.longPressHelper.cancel();
        }
        return false;
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.longPressHelper.cancel();
        }
        // Returning false leaves the event unconsumed, even though long-press timing was stopped.
        return false;
    }
}
