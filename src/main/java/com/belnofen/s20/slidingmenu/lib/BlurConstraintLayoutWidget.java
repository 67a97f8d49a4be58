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

    /** Whether the card is drawn on the dark sidebar: light text then. */
    public boolean darkMode;

    public void setDarkMode(boolean enabled) {
        darkMode = enabled;
    }

    public int getContentTextColor() {
        return darkMode ? 0xFFFFFFFF : 0xFF212121;
    }

    /** The title's alpha, 0 to 1. */
    public float getTitleAlpha() {
        return 0.6f;
    }

    /** The alpha of the card's secondary lines, 0 to 1. */
    public float getSecondaryAlpha() {
        return 0.6f;
    }
}
