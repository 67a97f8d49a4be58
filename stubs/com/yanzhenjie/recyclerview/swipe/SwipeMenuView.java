package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.SwipeActionListener;

/**
 * Stand-in for the swipe-menu library's menu view (a library that no registry serves here), with
 * the fields that the app's click listener reads: a the item's layout, b its view holder, c the
 * menu's side, d the listener told of a tap on a menu item.
 */
public class SwipeMenuView extends LinearLayout {
    public SwipeMenuLayout a;
    public RecyclerView.ViewHolder b;
    public int c;
    public SwipeActionListener d;

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
