/*
 * Clock variant using the digital_clock4 layout, whose hooks always report the thin font as true
 * and the 24-hour format and colour as false.
 */
package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LiuDigtalClock4 extends LiuDigtalClock {
    public LiuDigtalClock4(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LiuDigtalClock4(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected int getLayoutId() {
    return R.layout.digital_clock4;
}

    @Override
    protected boolean shouldUseThinFont() {
        return true;
    }

    @Override
    protected boolean is24HourFormat() {
        return false;
    }

    @Override
    protected boolean isColorEnabled() {
        return false;
    }
}
