package com.belnofen.s20.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The weather clock widget in its Samsung style; a tap opens the weather screen (ClickRouter kind 5). */
public class SamsungWeatherClockView extends FrameLayout {
    public SamsungWeatherClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The clock's running change, if any; updateClock shows the time now. */
    public android.animation.Animator animator;

    public void updateClock() {
        invalidate();
    }
}
