package com.parallax.compat.views;

import android.animation.Animator;
import android.content.Context;
import android.widget.LinearLayout;

/** The parallax wallpapers' bottom tab bar; m is its running animation, cleared when it ends (TargetAnimatorListener kind 4). */
public class BottomTabView extends LinearLayout {
    public Animator m;

    public BottomTabView(Context context) {
        super(context);
    }
}
