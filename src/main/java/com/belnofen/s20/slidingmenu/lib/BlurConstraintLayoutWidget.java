package com.belnofen.s20.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A sidebar card: a ConstraintLayout that the sidebar's panels (news, weather) extend.
 */
public class BlurConstraintLayoutWidget extends ConstraintLayout {

    public BlurConstraintLayoutWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
