/*
 * ViewPager that ignores swipe gestures: with scrollLocked true, both touch interception and touch
 * handling return false, so events go to children and parents.
 */
package com.tortadex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    private boolean scrollLocked = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits, so ViewPager never sees the event while locked.
        return !scrollLocked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !scrollLocked && super.onTouchEvent(ev);
    }
}
