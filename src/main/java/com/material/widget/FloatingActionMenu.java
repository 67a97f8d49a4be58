package com.material.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import unnamed.AnimatorHolder;
import unnamed.MenuAnimationSpec;

/**
 * A floating button (menuButton) that opens a column of buttons: a tap turns the button and shows
 * them one after another, animationDelay apart (ViewActionListener kind 7); close() hides them.
 */
public class FloatingActionMenu extends LinearLayout {
    public boolean opened;
    public int animationDelay = 50;
    public long animationDuration = 300;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View menuButton;
    public int buttonCount;
    public final MenuAnimationSpec animationSpec;

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ValueAnimator rotation = new ValueAnimator();
        rotation.addUpdateListener(a -> {
            if (menuButton != null) {
                menuButton.setRotation((float) a.getAnimatedValue());
            }
        });
        animationSpec = new MenuAnimationSpec(new AnimatorHolder(rotation), 0f, 135f, new DecelerateInterpolator());
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        buttonCount = getChildCount();
    }

    /** Hides the menu's buttons and turns the menu button back. */
    public void close() {
        opened = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != menuButton) {
                child.setVisibility(INVISIBLE);
            }
        }
        if (menuButton != null) {
            menuButton.setRotation(animationSpec.fromValue);
        }
    }
}
