package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the swipe-menu library's item layout (a library that no registry serves here),
 * with the members that the app calls: an item whose menu is swiped open or shut.
 */
public class SwipeMenuLayout extends FrameLayout {
    /** Whether the item's menu is swiped open. */
    public boolean menuOpen;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True while the menu is open, so that a tap on its items counts. */
    public boolean a() {
        return menuOpen;
    }
}
