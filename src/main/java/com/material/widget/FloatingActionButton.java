package com.material.widget;

import android.content.Context;
import android.widget.ImageButton;

/** The floating menu's round button, which shows and hides with an animation (TargetAnimatorListener kind 10). */
public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }
}
