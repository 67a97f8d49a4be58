package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the swipe-menu library's list (a library that no registry serves here), with the
 * member that the app calls: the listener told of taps on its items' menus.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    public Object menuItemClickListener;

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener told of taps on the items' menus, or null. */
    public static Object p(SwipeMenuRecyclerView view) {
        return view.menuItemClickListener;
    }
}
